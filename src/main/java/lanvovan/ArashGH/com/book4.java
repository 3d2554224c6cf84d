/*
 * Shows a list screen from layout book4 and turns each of its 25 table rows into a link to the
 * text activity. onCreate looks up the rows tableRow1 to tableRow25 and gives each row its own
 * click listener. On a tap, that listener sends two string extras: LyricName, a title for the row,
 * and LyricsIdentity, a key from d1 to d25 that matches the row number. No fields are kept, and
 * each listener builds its Intent only when its row is tapped. The options menu comes from main2,
 * and a selection either opens one of four screens or falls back to the framework.
 */
package lanvovan.ArashGH.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;

public class book4 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call. Before it, the lookups return null
		// and the setOnClickListener calls below would throw a NullPointerException.
		setContentView(R.layout.book4);

		// Each id must exist in the book4 layout and name a TableRow. A missing id gives null, and
		// a different view type makes the cast throw ClassCastException. The rows are plain
		// locals, so after onCreate they are reachable only through the view tree.
		TableRow TableRow01 = (TableRow) findViewById(R.id.tableRow1);
		TableRow TableRow02 = (TableRow) findViewById(R.id.tableRow2);
		TableRow TableRow03 = (TableRow) findViewById(R.id.tableRow3);
		TableRow TableRow04 = (TableRow) findViewById(R.id.tableRow4);
		TableRow TableRow05 = (TableRow) findViewById(R.id.tableRow5);
		TableRow TableRow06 = (TableRow) findViewById(R.id.tableRow6);
		TableRow TableRow07 = (TableRow) findViewById(R.id.tableRow7);
		TableRow TableRow08 = (TableRow) findViewById(R.id.tableRow8);
		TableRow TableRow09 = (TableRow) findViewById(R.id.tableRow9);
		TableRow TableRow10 = (TableRow) findViewById(R.id.tableRow10);
		TableRow TableRow11 = (TableRow) findViewById(R.id.tableRow11);
		TableRow TableRow12 = (TableRow) findViewById(R.id.tableRow12);
		TableRow TableRow13 = (TableRow) findViewById(R.id.tableRow13);
		TableRow TableRow14 = (TableRow) findViewById(R.id.tableRow14);
		TableRow TableRow15 = (TableRow) findViewById(R.id.tableRow15);
		TableRow TableRow16 = (TableRow) findViewById(R.id.tableRow16);
		TableRow TableRow17 = (TableRow) findViewById(R.id.tableRow17);
		TableRow TableRow18 = (TableRow) findViewById(R.id.tableRow18);
		TableRow TableRow19 = (TableRow) findViewById(R.id.tableRow19);
		TableRow TableRow20 = (TableRow) findViewById(R.id.tableRow20);
		TableRow TableRow21 = (TableRow) findViewById(R.id.tableRow21);
		TableRow TableRow22 = (TableRow) findViewById(R.id.tableRow22);
		TableRow TableRow23 = (TableRow) findViewById(R.id.tableRow23);
		TableRow TableRow24 = (TableRow) findViewById(R.id.tableRow24);
		TableRow TableRow25 = (TableRow) findViewById(R.id.tableRow25);  		

		
		// Every listener follows one pattern: row N sends key dN with a hand-written title, so row
		// 1 sends d1 and row 25 sends d25. The d prefix keeps these keys apart from the e and f
		// keys that book5 and book6 send to the same text activity.
		TableRow01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new Intent on each tap means no extras carry over from one tap to the next.
				// The order of putExtra and setClass does not matter, since setClass only sets the
				// target component.
				Intent i = new Intent();
				i.putExtra("LyricName", "روانه");
				i.putExtra("LyricsIdentity", "d1");
				// book4.this is needed because plain this inside the anonymous listener is the
				// OnClickListener, which is not a Context.
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "هلا");
				i.putExtra("LyricsIdentity", "d2");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});		
		TableRow03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "پادمه");
				i.putExtra("LyricsIdentity", "d3");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "چند");
				i.putExtra("LyricsIdentity", "d4");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow05.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "هایی");
				i.putExtra("LyricsIdentity", "d5");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow06.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "شکپوی");
				i.putExtra("LyricsIdentity", "d6");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow07.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "نه به سنگ");
				i.putExtra("LyricsIdentity", "d7");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		
		TableRow08.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "و");
				i.putExtra("LyricsIdentity", "d8");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		
		TableRow09.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "نا");
				i.putExtra("LyricsIdentity", "d9");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		// From row 10 on, the key has two digits, running d10 to d25. It is passed as a string, so
		// nothing here pads or parses it.
		TableRow10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "پاراه");
				i.putExtra("LyricsIdentity", "d10");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "شیطان هم");
				i.putExtra("LyricsIdentity", "d11");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "شورم را");
				i.putExtra("LyricsIdentity", "d12");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "bodhi" );
				i.putExtra("LyricsIdentity", "d13");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "گزار");
				i.putExtra("LyricsIdentity", "d14");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		
		TableRow15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "لب آب");
				i.putExtra("LyricsIdentity", "d15");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "هنگامی");
				i.putExtra("LyricsIdentity", "d16");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow17.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "تا");
				i.putExtra("LyricsIdentity", "d17");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "تنها باد");
				i.putExtra("LyricsIdentity", "d18");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});

		TableRow19.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "تراو");
				i.putExtra("LyricsIdentity", "d19");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		
		TableRow20.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "وید");
				i.putExtra("LyricsIdentity", "d20");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				// A title may hold spaces and commas; it is sent unchanged as one string.
				i.putExtra("LyricName", "و شکستم، و دویدم، و فتادم");
				i.putExtra("LyricsIdentity", "d21");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow22.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "نیایش");
				i.putExtra("LyricsIdentity", "d22");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow23.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "به زمین");
				i.putExtra("LyricsIdentity", "d23");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		TableRow24.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "و چه تنها");
				i.putExtra("LyricsIdentity", "d24");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
		// This is the last row, so the keys stop at d25, matching the 25 lookups at the top of
		// onCreate.
		TableRow25.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "تا گل هیچ");
				i.putExtra("LyricsIdentity", "d25");
				i.setClass(book4.this, text.class);
				startActivity(i);
				
			}
		});
	}

	/**
	 * Returning true lets the inflated main2 menu be shown; returning false would keep it hidden.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main2, menu);
		return true;
	}

	/**
	 * One Intent is made before the switch and only gets its target class in the matching case.
	 * Each of the four known items starts its screen and returns true to mark the tap as handled.
	 * Any other id goes to the superclass, whose answer is returned as is.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bolReturn = true;
		Intent i = new Intent();
		// A switch on R.id values compiles here because the ids are constants in an application
		// module. In an Android library module they are not final, and these cases would not
		// compile.
		switch (item.getItemId()) {
		case R.id.action_setting:
			i.setClass(this, Setting.class);
			startActivity(i);
			break;
		case R.id.action_aboutme:
			i.setClass(this, aboutme.class);
			startActivity(i);
			break;
		case R.id.action_search:
			i.setClass(this, search.class);
			startActivity(i);
			break;
		case R.id.action_favorites:
			i.setClass(this, favorite.class);
			startActivity(i);
			break;
		// For unknown ids the Intent made above goes unused and no activity is started.
		default:
			bolReturn = super.onOptionsItemSelected(item);
			break;
		}
		return bolReturn;
	}

}

/*
 * Shows a single-row screen from layout book5. Tapping tableRow1 starts the text activity with a
 * title in LyricName and the key e1 in LyricsIdentity. The options menu works as in book4, using
 * main2 and the same four targets.
 */
package lanvovan.ArashGH.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;

public class book5 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book5);

		// If the book5 layout lacks tableRow1, the lookup gives null and the next line throws.
		TableRow TableRow01 = (TableRow) findViewById(R.id.tableRow1);
		
		TableRow01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("LyricName", "صدای پای آب");
				// Keys here use the prefix e, so they never equal the d keys of book4 or the f key
				// of book6.
				i.putExtra("LyricsIdentity", "e1");
				i.setClass(book5.this, text.class);
				startActivity(i);
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main2, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bolReturn = true;
		Intent i = new Intent();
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
		default:
			bolReturn = super.onOptionsItemSelected(item);
			break;
		}
		return bolReturn;
	}

}

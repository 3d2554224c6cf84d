/*
 * Shows one lyric and its menu actions. onCreate reads the name and identity from the launching
 * intent, loads the lyric text through DataBaseHelper, and styles it from the "prefs" file that
 * the font and size screens write. onCreateOptionsMenu reads the favorite state into blnFavorite,
 * and onOptionsItemSelected toggles it and writes it back. The menu must therefore be built before
 * the favorite action is used.
 */
package lanvovan.ArashGH.com;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
public class text extends Activity {

	private DataBaseHelper dbHelper = new DataBaseHelper(this);
	/**
	 * Mirrors the stored favorite state; it stays false until onCreateOptionsMenu finds "1".
	 */
	private boolean blnFavorite = false;
	private String strLyricsIdentity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		
		// Both extras must be present; the favorite and search lists put both.
		String strLyricName = getIntent().getExtras().getString("LyricName");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar bar = getActionBar();
			bar.setTitle(strLyricName);
		}
		strLyricsIdentity = getIntent().getExtras().getString("LyricsIdentity");

		dbHelper.openDataBase();
		String contentRead = dbHelper.GetLyricsText(strLyricsIdentity);
		dbHelper.close();
		
		SharedPreferences shared = getSharedPreferences("prefs",
				Context.MODE_PRIVATE);
		String strFont = shared.getString("font", "homa");
		// With the default "homa" this loads "Font/homa.ttf"; the stored name must match an asset
		// file.
		Typeface typefaceObj = Typeface.createFromAsset(getAssets(),
				"Font/" + strFont + ".ttf");

		int intSize = shared.getInt("size", 25);

		TextView textMain = (TextView) findViewById(R.id.txtMain);
		textMain.setTextSize(intSize);
		textMain.setTypeface(typefaceObj);
		textMain.setText(contentRead);
		
		RelativeLayout textLayout = (RelativeLayout) findViewById(R.id.textLayout);
		
		// Any stored colour other than "white" gives black text on the aboutmeback drawable.
		if ("white".equals(shared.getString("color", "white"))) {
			textMain.setTextColor(Color.WHITE);
		} else {
			textMain.setTextColor(Color.BLACK);
			// setBackground is available from Jelly Bean; older versions use the deprecated
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				textLayout.setBackground(getResources().getDrawable(R.drawable.aboutmeback));
			} else {
				textLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.aboutmeback));
			}
		}
				
		// Keeps the screen on while reading unless lightState is false; the default is true.
		boolean lightState = shared.getBoolean("lightState", true);
		
		if (lightState) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);

		String contentRead;

		dbHelper.openDataBase();
		contentRead = dbHelper.GetFavoriteState(strLyricsIdentity);
		dbHelper.close();

		// Only "1" counts as a favorite; any other value leaves the icon and title from the menu
		// resource.
		if (contentRead.equals("1")) {
			blnFavorite = true;

			MenuItem menuItem = menu.findItem(R.id.action_setfavorite);
			menuItem.setIcon(getResources().getDrawable(R.drawable.favorite_icon));
			menuItem.setTitle(R.string.action_setting6_1);
		}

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
		case R.id.action_copy:
			TextView textMain = (TextView) findViewById(R.id.txtMain);
			String text = textMain.getText().toString();
			// Before Honeycomb the deprecated text ClipboardManager is used; later versions set a
			// plain-text ClipData instead.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	    		clipboard.setText(text);
			} else {
				android.content.ClipboardManager myClipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	    		ClipData myClip = ClipData.newPlainText("text", text);
	    		myClipboard.setPrimaryClip(myClip);
			}
    		Toast.makeText(getBaseContext(), R.string.copy_message, Toast.LENGTH_LONG).show();
			break;
		case R.id.action_setfavorite:
			// The database is opened once before the branch, and each branch closes it after
			// SetFavorite. The flag, icon and title then flip together, so the next tap does the
			// opposite.
			dbHelper.openDataBase();
			if (!blnFavorite) {
				blnFavorite = true;
				dbHelper.SetFavorite(strLyricsIdentity,1);
				dbHelper.close();

				item.setIcon(getResources().getDrawable(R.drawable.favorite_icon));
				item.setTitle(R.string.action_setting6_1);
				Toast.makeText(getBaseContext(), R.string.addtofavorite, Toast.LENGTH_LONG).show();
			} else {
				blnFavorite = false;
				dbHelper.SetFavorite(strLyricsIdentity,0);
				dbHelper.close();

				item.setIcon(getResources().getDrawable(R.drawable.unfavorite_icon));
				item.setTitle(R.string.action_setting6_2);
				Toast.makeText(getBaseContext(), R.string.removefromfavorite, Toast.LENGTH_LONG).show();
			}
			break;
		default:
			// Items not handled here go to the base class, and its result is returned.
			bolReturn = super.onOptionsItemSelected(item);
			break;
		}
		return bolReturn;
	}
}

/*
 * Lets the user pick one of three reading fonts and stores the choice under "font" in the private
 * "prefs" file. The text screen reads that value to load "Font/<name>.ttf". onCreate checks the
 * row matching the stored value, and onListItemClick writes the new value and closes the screen.
 */
package lanvovan.ArashGH.com;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

@SuppressLint("NewApi")
public class font extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fonts);
		
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice, getResources().getStringArray(R.array.font_items)));
		
		SharedPreferences shared = getSharedPreferences("prefs",
				Context.MODE_PRIVATE);
		String strFont = shared.getString("font", "homa");
		
		// Row order must match R.array.font_items; any unrecognised stored value checks the third
		// row, "nastaliq".
		if (strFont.equals("nazanin")) {
			getListView().setItemChecked(0, true);
		} else if (strFont.equals("homa")) {
			getListView().setItemChecked(1, true);
		} else {
			getListView().setItemChecked(2, true);
		}
		
		Button btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		SharedPreferences shared = getSharedPreferences("prefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		// Each position maps to the name of a font asset, e.g. position 1 stores "homa", the same
		// default that text uses. apply() writes in the background, so finish() does not wait for
		// it.
		switch (position) {
		case 0:
			editor.putString("font", "nazanin");
			editor.apply();
			finish();
			break;
		case 1:
			editor.putString("font", "homa");
			editor.apply();
			finish();
			break;
		case 2:
			editor.putString("font", "nastaliq");
			editor.apply();
			finish();
			break;
		}
	}
}

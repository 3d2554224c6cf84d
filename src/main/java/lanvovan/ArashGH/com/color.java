/*
 * Lets the user pick the text colour from a single-choice list and stores it under "color" in the
 * private "prefs" preferences. On creation it checks the row that matches the stored value.
 * Tapping row 0 or 1 saves "white" or "black" and closes, and Cancel closes without writing
 * anything.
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

public class color extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.colors);

		// Single choice mode is what lets setItemChecked show a radio selection. Row 0 of
		// R.array.color_items must be white and row 1 black to match onListItemClick.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_singlechoice, getResources()
						.getStringArray(R.array.color_items)));

		SharedPreferences shared = getSharedPreferences("prefs",
				Context.MODE_PRIVATE);
		// Nothing is stored on first run, so the default "white" checks row 0.
		String strColor = shared.getString("color", "white");

		// text shows black for any value other than "white".
		if (strColor.equals("white")) {
			getListView().setItemChecked(0, true);
		} else {
			getListView().setItemChecked(1, true);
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

	@SuppressLint("NewApi")
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		SharedPreferences shared = getSharedPreferences("prefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		// Positions other than 0 and 1 neither save nor close. apply updates the in-memory
		// preferences at once, so finish can follow straight away.
		switch (position) {
		case 0:
			editor.putString("color", "white");
			editor.apply();
			finish();
			break;
		case 1:
			editor.putString("color", "black");
			editor.apply();
			finish();
			break;
		}
	}
}

/*
 * Lets the user choose the lyric text size from five options. The choice is stored as an int under
 * "size" in the private "prefs" file, which text passes to setTextSize. onCreate checks the row
 * for the stored size, and onListItemClick saves the tapped size and closes the screen.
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

public class size extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sizes);

		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_singlechoice, getResources()
						.getStringArray(R.array.size_items)));

		SharedPreferences shared = getSharedPreferences("prefs",
				Context.MODE_PRIVATE);
		int intsize = shared.getInt("size", 25);

		// Rows map in order to 15, 20, 25, 30 and 35, matching R.array.size_items; any other
		// stored value, including 35, checks the last row.
		if (intsize == 15) {
			getListView().setItemChecked(0, true);
		} else if (intsize == 20) {
			getListView().setItemChecked(1, true);
		} else if (intsize == 25) {
			getListView().setItemChecked(2, true);
		} else if (intsize == 30) {
			getListView().setItemChecked(3, true);
		} else {
			getListView().setItemChecked(4, true);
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
		// The stored size is the position times five plus fifteen, e.g. position 3 stores 30.
		// apply() saves in the background before finish().
		switch (position) {
		case 0:
			editor.putInt("size", 15);
			editor.apply();
			finish();
			break;
		case 1:
			editor.putInt("size", 20);
			editor.apply();
			finish();
			break;
		case 2:
			editor.putInt("size", 25);
			editor.apply();
			finish();
			break;
		case 3:
			editor.putInt("size", 30);
			editor.apply();
			finish();
			break;
		case 4:
			editor.putInt("size", 35);
			editor.apply();
			finish();
			break;
		}
	}
}

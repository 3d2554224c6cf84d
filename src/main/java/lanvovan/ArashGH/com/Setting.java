/*
 * Lists the setting entries from the setting_items array and binds a checkbox to the lightState
 * flag in the private prefs file. Each toggle writes the new value back, and tapping item 0, 1 or
 * 2 opens the font, color or size screen.
 */
package lanvovan.ArashGH.com;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

public class Setting extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_expandable_list_item_1,
				getResources().getStringArray(R.array.setting_items));
		setListAdapter(adapter);

		// A missing key reads as true, so the box starts checked until it is first changed.
		boolean boollightState = getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean(
				"lightState", true);
		CheckBox chkLight = (CheckBox) findViewById(R.id.chkLightt);
		// The saved value is set before the listener is attached, so restoring it writes nothing.
		chkLight.setChecked(boollightState);
		chkLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			@SuppressLint("NewApi")
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				SharedPreferences shared = getSharedPreferences("prefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = shared.edit();
				editor.putBoolean("lightState", isChecked);
				editor.apply();
			}
		});
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {

		Intent i = new Intent();

		// Positions follow the order of setting_items, and any other position starts nothing.
		switch (position) {

		case 0:
			i.setClass(this, font.class);
			startActivity(i);
			break;

		case 1:
			i.setClass(this, color.class);
			startActivity(i);
			break;

		case 2:
			i.setClass(this, size.class);
			startActivity(i);
			break;
		}
	}
}

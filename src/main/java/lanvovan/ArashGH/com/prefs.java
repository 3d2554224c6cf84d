/*
 * Preference screen that reads four values from the default shared preferences and does nothing
 * with them. The other screens keep their settings in the separate "prefs" file, with the same
 * defaults as here.
 */
package lanvovan.ArashGH.com;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class prefs extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		
		sharedPrefs.getBoolean("lightState", true);
		sharedPrefs.getString("font", "homa");
		sharedPrefs.getInt("size", 25);
		sharedPrefs.getString("color", "white");		
	}
}

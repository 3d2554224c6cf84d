/*
 * Robolectric tests of the settings screens: the light checkbox, the font, colour and size
 * choosers, the about screen and the prefs activity. Each chooser is a ListActivity reached by
 * tapping a row of Setting, and SCREENS maps that row position to the class it must start. Every
 * choice is read back from the private "prefs" preferences.
 */
package lanvovan.ArashGH.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * The index is the Setting row position: 0 font, 1 color, 2 size.
	 */
	private static final Class<?>[] SCREENS = { font.class, color.class, size.class };

	/** From the launcher through book4's menu to the settings screen. */
	private static Setting openSetting() throws Exception {
		Activity launcher = Launch.launcher();
		launcher.findViewById(R.id.imageButton4).performClick();
		Activity book = Launch.follow(launcher, book4.class);
		book.onOptionsItemSelected(Launch.menu(book).findItem(R.id.action_setting));
		return Launch.follow(book, Setting.class);
	}

	/** Taps settings item position and opens the screen it starts. */
	private static ListActivity openItem(Setting setting, int position) {
		ListView list = setting.getListView();
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		// asSubclass throws ClassCastException if a listed screen is not a ListActivity.
		return Launch.follow(setting, SCREENS[position].asSubclass(ListActivity.class));
	}

	private static SharedPreferences prefs(Activity activity) {
		return activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	@Test
	public void boxSavesLightState() throws Exception {
		Setting setting = openSetting();
		CheckBox chkLight = (CheckBox) setting.findViewById(R.id.chkLightt);
		// The box is checked when nothing is stored. One tap stores lightState false, and a
		// freshly opened Setting must then show the box unchecked.
		assertTrue(chkLight.isChecked());
		chkLight.performClick();
		assertFalse(prefs(setting).getBoolean("lightState", true));
		assertFalse(((CheckBox) Launch.open(Setting.class, new Intent()).findViewById(R.id.chkLightt)).isChecked());
	}

	@Test
	public void eachChoiceIsSavedAndCheckedOnReopening() throws Exception {
		Setting setting = openSetting();
		// The row picked on each screen: 2 in font stores nastaliq, 1 in color stores black, and 4
		// in size stores 35, as checked below.
		int[] positions = { 2, 1, 4 };
		for (int n = 0; n < SCREENS.length; n++) {
			ListActivity screen = openItem(setting, n);
			ListView list = screen.getListView();
			list.performItemClick(null, positions[n], list.getItemIdAtPosition(positions[n]));
			// Picking a row must finish the chooser, and reopening it must check the saved row;
			// for example, color shows row 1 for black.
			assertTrue(screen.isFinishing());
			assertEquals(positions[n], openItem(setting, n).getListView().getCheckedItemPosition());
		}
		assertEquals("nastaliq", prefs(setting).getString("font", ""));
		assertEquals("black", prefs(setting).getString("color", ""));
		assertEquals(35, prefs(setting).getInt("size", 0));
	}

	@Test
	public void cancelClosesWithoutSaving() throws Exception {
		Setting setting = openSetting();
		for (int n = 0; n < SCREENS.length; n++) {
			ListActivity screen = openItem(setting, n);
			screen.findViewById(R.id.btnCancel).performClick();
			assertTrue(screen.isFinishing());
		}
		// Cancelling all three screens must leave prefs with no keys at all.
		assertTrue(prefs(setting).getAll().isEmpty());
	}

	@Test
	public void aboutShowsItsTextInNazanin() throws Exception {
		Activity launcher = Launch.launcher();
		launcher.findViewById(R.id.imageButton5).performClick();
		Activity book = Launch.follow(launcher, book5.class);
		book.onOptionsItemSelected(Launch.menu(book).findItem(R.id.action_aboutme));
		TextView txtAboutMe = (TextView) Launch.follow(book, aboutme.class).findViewById(R.id.txtAboutMe);
		assertTrue(txtAboutMe.getText().length() > 0);
		// The shadow records the asset path as the family name, so the typeface must come from
		// Font/nazanin.ttf.
		assertEquals("Font/nazanin.ttf", shadowOf(txtAboutMe.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void prefsIsDeclaredAndOpens() throws Exception {
		Activity launcher = Launch.launcher();
		Intent i = new Intent(launcher, prefs.class);
		// resolveActivity returns null unless prefs is declared in the manifest.
		assertNotNull(launcher.getPackageManager().resolveActivity(i, 0));
		assertNotNull(Launch.open(prefs.class, i));
	}
}

/*
 * Robolectric tests of the text screen for entry d12, opened from book4's twelfth row. They check
 * the text loaded from the database, and the title, colour, size and keep-screen-on flag under
 * default and changed preferences. They also cover the copy item and the favourite toggle, whose
 * state is read back from the database and from a freshly opened screen's menu.
 */
package lanvovan.ArashGH.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	/** From the launcher through book4 to its twelfth entry. */
	private static text openD12() throws Exception {
		Activity launcher = Launch.launcher();
		launcher.findViewById(R.id.imageButton4).performClick();
		Activity book = Launch.follow(launcher, book4.class);
		book.findViewById(R.id.tableRow12).performClick();
		return Launch.follow(book, text.class);
	}

	private static int keepScreenOn(Activity activity) {
		// Masks the window flags down to that one bit, giving the flag value when it is set and 0
		// when it is not.
		return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
	}

	@Test
	public void showsTheEntryFromTheDatabase() throws Exception {
		text screen = openD12();
		TextView txtMain = (TextView) screen.findViewById(R.id.txtMain);
		assertEquals("متن نمونه‌ی d12: جای متن این بخش.", txtMain.getText().toString());
		assertEquals("شورم را", screen.getActionBar().getTitle());
		// With no preferences stored, the text must be white at size 25 and the screen kept on.
		assertEquals(Color.WHITE, txtMain.getCurrentTextColor());
		assertEquals(25f, txtMain.getTextSize(), 0f);
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn(screen));
	}

	@Test
	public void blackTextOnLightBackgroundAndNoKeepScreenOn() throws Exception {
		// commit writes synchronously, so the values are in place before the text screen reads
		// them; the launcher only supplies a context here.
		Launch.launcher().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
				.putString("color", "black").putBoolean("lightState", false).commit();
		text screen = openD12();
		assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.txtMain)).getCurrentTextColor());
		// When lightState is false, the text layout's background must be aboutmeback.
		assertEquals(R.drawable.aboutmeback,
				shadowOf(screen.findViewById(R.id.textLayout).getBackground()).getCreatedFromResId());
		assertEquals(0, keepScreenOn(screen));
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() throws Exception {
		text screen = openD12();
		screen.onOptionsItemSelected(Launch.menu(screen).findItem(R.id.action_copy));
		ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("متن نمونه‌ی d12: جای متن این بخش.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(screen.getString(R.string.copy_message), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouriteOnThenOffIsSavedAndShown() throws Exception {
		text screen = openD12();
		// The same MenuItem is reused for both taps, so its icon and title must follow each
		// toggle.
		MenuItem item = Launch.menu(screen).findItem(R.id.action_setfavorite);
		screen.onOptionsItemSelected(item);
		assertFavorite(screen, item, "1", R.drawable.favorite_icon, R.string.action_setting6_1, R.string.addtofavorite);
		// Reopening with the same Intent checks that the menu title comes from the stored state
		// and not from this screen's memory.
		Menu reopened = Launch.menu(Launch.open(text.class, screen.getIntent()));
		assertEquals(screen.getString(R.string.action_setting6_1), reopened.findItem(R.id.action_setfavorite).getTitle());

		screen.onOptionsItemSelected(item);
		assertFavorite(screen, item, "0", R.drawable.unfavorite_icon, R.string.action_setting6_2, R.string.removefromfavorite);
		reopened = Launch.menu(Launch.open(text.class, screen.getIntent()));
		assertEquals(screen.getString(R.string.action_setting6_2), reopened.findItem(R.id.action_setfavorite).getTitle());
	}

	private static void assertFavorite(Activity screen, MenuItem item, String state, int icon, int title, int toast) {
		DataBaseHelper dbHelper = new DataBaseHelper(screen);
		dbHelper.openDataBase();
		// GetFavoriteState returns the stored flag for an identity as a string: "1" after marking
		// and "0" after unmarking.
		assertEquals(state, dbHelper.GetFavoriteState("d12"));
		dbHelper.close();
		assertEquals(icon, shadowOf(item.getIcon()).getCreatedFromResId());
		assertEquals(screen.getString(title), item.getTitle());
		assertEquals(screen.getString(toast), ShadowToast.getTextOfLatestToast());
	}
}

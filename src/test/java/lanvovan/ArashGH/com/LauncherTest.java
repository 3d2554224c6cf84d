/*
 * Robolectric tests of the launcher and the book screens. Each launcher button opens its book,
 * each book row sends an identity and title to text, each book's menu items open their screens,
 * and a failed database copy stops the start. Tests that start from Launch.launcher run
 * MainActivity's database copy before any book is opened.
 */
package lanvovan.ArashGH.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherShowsEachBookAndOpensIt() throws Exception {
		Activity launcher = Launch.launcher();
		int[] buttons = { R.id.imageButton4, R.id.imageButton5, R.id.imageButton6 };
		// These labels must equal the button texts exactly, in the same order as buttons.
		String[] words = { "کتاب ۴", "کتاب ۵", "کتاب ۶" };
		Class<?>[] books = { book4.class, book5.class, book6.class };
		for (int n = 0; n < 3; n++) {
			TextView button = (TextView) launcher.findViewById(buttons[n]);
			assertEquals(words[n], button.getText().toString());
			// follow consumes the started Intent, so each pass checks only the start caused by
			// this click.
			button.performClick();
			Launch.follow(launcher, books[n].asSubclass(Activity.class));
		}
	}

	@Test
	public void eachRowOpensTextForItsEntry() throws Exception {
		Activity launcher = Launch.launcher();
		launcher.findViewById(R.id.imageButton4).performClick();
		Activity book = Launch.follow(launcher, book4.class);
		int[] rows = { R.id.tableRow1, R.id.tableRow2, R.id.tableRow3, R.id.tableRow4, R.id.tableRow5,
				R.id.tableRow6, R.id.tableRow7, R.id.tableRow8, R.id.tableRow9, R.id.tableRow10,
				R.id.tableRow11, R.id.tableRow12, R.id.tableRow13, R.id.tableRow14, R.id.tableRow15,
				R.id.tableRow16, R.id.tableRow17, R.id.tableRow18, R.id.tableRow19, R.id.tableRow20,
				R.id.tableRow21, R.id.tableRow22, R.id.tableRow23, R.id.tableRow24, R.id.tableRow25 };
		// Rows 1 to 25 of book4 must send d1 to d25 in order. For example, n = 11 is tableRow12,
		// which sends d12 and a fixed title.
		for (int n = 0; n < rows.length; n++) {
			Intent i = clickRow(book, rows[n]);
			assertEquals("d" + (n + 1), i.getStringExtra("LyricsIdentity"));
			if (n == 11) {
				assertEquals("شورم را", i.getStringExtra("LyricName"));
			}
		}
		// book5 and book6 are opened directly with an empty Intent, skipping the launcher. Only
		// their first rows are checked, sending e1 and f1.
		assertEquals("e1", clickRow(Launch.open(book5.class, new Intent()), R.id.tableRow1).getStringExtra("LyricsIdentity"));
		assertEquals("f1", clickRow(Launch.open(book6.class, new Intent()), R.id.tableRow1).getStringExtra("LyricsIdentity"));
	}

	/** Taps the row and returns the Intent it started, after checking that the row shows the title it sends. */
	private static Intent clickRow(Activity book, int row) {
		ViewGroup tableRow = (ViewGroup) book.findViewById(row);
		tableRow.performClick();
		Intent i = shadowOf(book).getNextStartedActivity();
		assertEquals(text.class.getName(), i.getComponent().getClassName());
		// The title sent must equal the text of the row's first child, so the row layout must keep
		// that TextView at index 0.
		assertEquals(((TextView) tableRow.getChildAt(0)).getText().toString(), i.getStringExtra("LyricName"));
		return i;
	}

	@Test
	public void eachBookMenuItemOpensItsScreen() {
		int[] items = { R.id.action_setting, R.id.action_aboutme, R.id.action_search, R.id.action_favorites };
		Class<?>[] screens = { Setting.class, aboutme.class, search.class, favorite.class };
		// Each book is opened directly, and all three menus must hold the same four items leading
		// to the same screens.
		for (Class<?> bookClass : new Class<?>[] { book4.class, book5.class, book6.class }) {
			Activity book = Launch.open(bookClass.asSubclass(Activity.class), new Intent());
			Menu menu = Launch.menu(book);
			for (int n = 0; n < items.length; n++) {
				book.onOptionsItemSelected(menu.findItem(items[n]));
				// If a menu item starts nothing, getNextStartedActivity returns null and this line
				// throws.
				assertEquals(screens[n].getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}

	@Test
	public void failedCopyStopsTheStartAndLeavesNoEmptyDatabase() {
		// A context whose assets lack the database, as when the asset is missing.
		ContextWrapper noAsset = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				// The system Resources hold only framework assets, so the helper cannot find the
				// app's database asset here.
				return Resources.getSystem().getAssets();
			}
		};
		try {
			new DataBaseHelper(noAsset).createDataBase();
			fail("the start went on without the book table");
		} catch (Error e) {
			assertEquals("Error copying database", e.getMessage());
		}
		// After the failed copy, no file may remain at the database path for the name lanvovan.
		assertFalse(noAsset.getDatabasePath("lanvovan").exists());
	}
}

/*
 * Robolectric tests of the search and favourites screens, both reached from book4's options menu.
 * searchFor types a name part and taps the search button. The tests then check the toast, the list
 * rows and their drawables, and that tapping a row starts text with that entry's identity and
 * title. The favourites test marks entries through text's menu and then reopens the list.
 */
package lanvovan.ArashGH.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** From the launcher through book4's menu item to its screen. */
	private static <T extends Activity> T openFromBookMenu(int item, Class<T> cls) throws Exception {
		Activity launcher = Launch.launcher();
		launcher.findViewById(R.id.imageButton4).performClick();
		Activity book = Launch.follow(launcher, book4.class);
		book.onOptionsItemSelected(Launch.menu(book).findItem(item));
		return Launch.follow(book, cls);
	}

	private static search searchFor(String strName) throws Exception {
		search screen = openFromBookMenu(R.id.action_search, search.class);
		((EditText) screen.findViewById(R.id.txtSearch)).setText(strName);
		screen.findViewById(R.id.imageButton1).performClick();
		return screen;
	}

	private static int drawable(Activity activity, String name) {
		// getIdentifier takes a fully qualified name under lanvovan.SampleDev.com and returns 0
		// when no drawable of that name exists.
		return activity.getResources().getIdentifier("lanvovan.SampleDev.com:drawable/" + name, null, null);
	}

	/** Taps the row and checks that text opens for that entry. */
	private static void tapOpensText(ListActivity screen, int position, String identity, String name) {
		ListView list = screen.getListView();
		// performItemClick calls the list's item click listener, which for a ListActivity reaches
		// onListItemClick.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		Intent i = shadowOf(screen).getNextStartedActivity();
		assertEquals(text.class.getName(), i.getComponent().getClassName());
		assertEquals(identity, i.getStringExtra("LyricsIdentity"));
		assertEquals(name, i.getStringExtra("LyricName"));
	}

	@Test
	public void namePartListsEachMatchBackedByItsDrawables() throws Exception {
		// This name part must match exactly two entries, d18 then d24, and the toast must report
		// that count.
		search screen = searchFor("تنها");
		assertEquals("2 مورد یافت شد", ShadowToast.getTextOfLatestToast());
		ListView list = screen.getListView();
		String[] identities = { "d18", "d24" };
		for (int n = 0; n < identities.length; n++) {
			// Each row is built straight from the adapter: tableRow1 must carry drawable d, and
			// tableRow2 the drawable named by the entry's identity.
			View row = list.getAdapter().getView(n, null, list);
			assertEquals(drawable(screen, "d"), shadowOf(row.findViewById(R.id.tableRow1).getBackground()).getCreatedFromResId());
			assertEquals(drawable(screen, identities[n]), shadowOf(row.findViewById(R.id.tableRow2).getBackground()).getCreatedFromResId());
		}
		tapOpensText(screen, 1, "d24", "و چه تنها");
	}

	@Test
	public void emptyNameDoesNothing() throws Exception {
		// An empty query sets no adapter and shows no toast, so getListAdapter stays null.
		search screen = searchFor("");
		assertNull(screen.getListAdapter());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void noMatchToastsSearchMessage() throws Exception {
		search screen = searchFor("ناموجود");
		// A query with no match still sets an adapter with zero rows, and shows search_message
		// instead of a count.
		assertEquals(0, screen.getListAdapter().getCount());
		assertEquals(screen.getString(R.string.search_message), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouritesListsEachFavouriteAndOpensIt() throws Exception {
		// On a fresh database the favourites list starts empty.
		assertEquals(0, openFromBookMenu(R.id.action_favorites, favorite.class).getListAdapter().getCount());
		for (String identity : new String[] { "d3", "e1" }) {
			// Each text screen is opened directly with an empty LyricName, since the favourite is
			// marked by identity.
			Intent i = new Intent().putExtra("LyricsIdentity", identity).putExtra("LyricName", "");
			text screen = Launch.open(text.class, i);
			screen.onOptionsItemSelected(Launch.menu(screen).findItem(R.id.action_setfavorite));
		}
		favorite screen = openFromBookMenu(R.id.action_favorites, favorite.class);
		// Both marked entries must be listed, d3 at row 0 and e1 at row 1, even though they come
		// from different books.
		assertEquals(2, screen.getListAdapter().getCount());
		tapOpensText(screen, 0, "d3", "پادمه");
		tapOpensText(screen, 1, "e1", "صدای پای آب");
	}
}

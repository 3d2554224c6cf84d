/*
 * Robolectric helpers that drive the app as a user would. launcher finds the activity declared for
 * MAIN and LAUNCHER and starts it, follow takes the Intent the previous screen last started and
 * starts that class, and open runs an activity through setup. Tests chain them one step per
 * screen: launcher, a click, then follow.
 */
package lanvovan.ArashGH.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * Test helper: starts the app at its launcher, as the system does, and follows the screens it opens.
 */
final class Launch {

	static Activity launcher() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// get(0) takes the first match, and throws IndexOutOfBoundsException if no activity is
		// declared for the launcher category.
		ResolveInfo info = app.getPackageManager().queryIntentActivities(i, 0).get(0);
		// The component is set on the Intent so the started activity receives the same Intent the
		// system would give it.
		i.setClassName(app, info.activityInfo.name);
		return open(Class.forName(info.activityInfo.name).asSubclass(Activity.class), i);
	}

	/** Checks that from started cls as its next screen and opens that screen with its Intent. */
	static <T extends Activity> T follow(Activity from, Class<T> cls) {
		// getNextStartedActivity consumes the recorded Intent, so each call checks a new start. If
		// nothing was started it returns null and the next line throws.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return open(cls, i);
	}

	/** The options menu, made as the action bar makes it. */
	static Menu menu(Activity activity) {
		// onCreateOptionsMenu is called directly on a RoboMenu, so the items exist without an
		// action bar; onPrepareOptionsMenu is not run.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	static <T extends Activity> T open(Class<T> cls, Intent i) {
		return Robolectric.buildActivity(cls, i).setup().get();
	}
}

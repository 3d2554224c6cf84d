/*
 * Prints the launcher's view tree to standard output: first the activity class and title, then
 * each view's simple class name, indented two more spaces per level, with quoted text for
 * TextViews.
 */
package lanvovan.ArashGH.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command runs it to start the app at its launcher and print what
 * that screen shows. The plain test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowLauncher {

	@Test
	public void show() throws Exception {
		Activity launcher = Launch.launcher();
		System.out.println("Screen: " + launcher.getClass().getName() + " \"" + launcher.getTitle() + "\"");
		// android.R.id.content is the frame that holds the layout from setContentView, so the tree
		// starts at the app's own views.
		print(launcher.findViewById(android.R.id.content), "");
	}

	private static void print(View view, String indent) {
		// TextView subclasses such as Button and EditText also have their text printed.
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}

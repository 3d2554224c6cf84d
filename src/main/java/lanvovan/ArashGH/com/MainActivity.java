/*
 * Starts the app: on creation it makes sure the database from the assets is in place, then wires
 * three image buttons so that each one starts its own book screen with an explicit Intent.
 */
package lanvovan.ArashGH.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher. Copies the shipped database on first run and shows one button for each book.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// createDataBase runs before any button can be tapped. If the copy fails it throws an
		// Error, as LauncherTest checks, and onCreate ends there.
		DataBaseHelper dbHelper = new DataBaseHelper(this);
		dbHelper.createDataBase();
		dbHelper.close();

		openOnClick(R.id.imageButton4, book4.class);
		openOnClick(R.id.imageButton5, book5.class);
		openOnClick(R.id.imageButton6, book6.class);
	}

	/**
	 * bookClass is final so the anonymous listener can capture it, and each tap builds a fresh
	 * Intent.
	 */
	private void openOnClick(int intButtonId, final Class<?> bookClass) {
		findViewById(intButtonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(MainActivity.this, bookClass);
				startActivity(i);
			}
		});
	}
}

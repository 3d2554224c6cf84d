/*
 * Lists the user's favorite entries and opens one in the text screen. onCreate reads the
 * newline-separated favorites string from DataBaseHelper into arrayContent. onListItemClick then
 * uses the clicked position to index that same array, so the list rows and the array must stay in
 * step.
 */
package lanvovan.ArashGH.com;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class favorite extends ListActivity {

	private String[] arrayContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite);

		DataBaseHelper dbHelper = new DataBaseHelper(this);

		dbHelper.openDataBase();
		String contentRead = dbHelper.GetFavorites();
		dbHelper.close();

		// An empty result splits to a single empty string rather than an empty array, which is why
		// the first element is checked below.
		arrayContent = contentRead.split("\n");

		if (arrayContent.length > 0 && !arrayContent[0].equals("")) {
			setListAdapter(new AdaptereMan(this,
					android.R.layout.simple_list_item_1, R.id.imageButton1,
					arrayContent));
		} else {
			setListAdapter(new AdaptereMan(this,android.R.layout.simple_list_item_1, R.id.imageButton1,new String[0]));
		}
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		DataBaseHelper dbHelper = new DataBaseHelper(this);

		dbHelper.openDataBase();
		// The clicked entry itself is sent as the identity, and the name looked up for it is sent
		// as the title.
		String contentRead = dbHelper.GetLyricsName(arrayContent[position]);
		dbHelper.close();

		Intent i = new Intent();
		i.putExtra("LyricName", contentRead);
		i.putExtra("LyricsIdentity", arrayContent[position]);

		i.setClass(this, text.class);
		startActivity(i);
	}
}

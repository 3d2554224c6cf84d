/*
 * Searches lyrics by the text typed into txtSearch and lists the matches. The button handler runs
 * DataBaseHelper.Search on the UI thread, stores the newline-separated result in arrayContent and
 * rebuilds the list. onListItemClick indexes that array by position to open the chosen lyric in
 * text, so it always reflects the latest search.
 */
package lanvovan.ArashGH.com;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class search extends ListActivity {

	private String[] arrayContent;
	
	/**
	 * Created when the field is initialised, with this activity as context; it is opened and
	 * closed around each search.
	 */
	private DataBaseHelper dbHelper = new DataBaseHelper(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);

		Typeface typefaceObj = Typeface.createFromAsset(getAssets(),"Font/nazanin.ttf");
		TextView searchField = (TextView) findViewById(R.id.txtSearch);
		searchField.setTextSize(20);
		searchField.setTypeface(typefaceObj);

		ImageButton buttonSearch = (ImageButton) findViewById(R.id.imageButton1);
		// Before Honeycomb the field and button get explicit colours and a transparent button
		// background.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			searchField.setBackgroundColor(Color.WHITE);
			searchField.setTextColor(Color.BLACK);
			buttonSearch.setBackgroundColor(Color.TRANSPARENT);
		}
		
		buttonSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EditText txtSearch = (EditText) findViewById(R.id.txtSearch);
				String strName = txtSearch.getText().toString();

				// Empty input or a single space returns early and leaves the previous results in
				// place; input such as two spaces still runs a search.
				if (TextUtils.isEmpty(strName) || strName.equals(" ")) {
					return;
				} else {
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
							search.this);
					alertBuilder.setMessage("منتظر بمانید...");
					alertBuilder.setCancelable(false);
					
					final AlertDialog alert = alertBuilder.create();
					alert.show();

					Handler handler = new Handler();
					Runnable runnable = new Runnable() {
						public void run() {
							alert.dismiss();
						}
					};
					// The wait dialog is closed by a timer after 1000 ms, not when the search
					// finishes.
					handler.postDelayed(runnable, 1000);
					
					dbHelper.openDataBase();
					String contentRead = dbHelper.Search(strName);
					dbHelper.close();

					// An empty result splits to one empty string, which the check below treats as
					// no matches.
					arrayContent = contentRead.split("\n");
					
					// Hides the keyboard so the results are visible. This is skipped when nothing
					// has focus, because the window token comes from the focused view.
					if (getCurrentFocus() != null) {
						InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					}

					if (arrayContent.length > 0 && !arrayContent[0].equals("")) {
						setListAdapter(new AdaptereMan(
								view.getContext(),
								android.R.layout.simple_list_item_1,R.id.imageButton1,
								arrayContent));

						// The toast shows the match count, e.g. 3 for a result of "a\nb\nc".
						Toast.makeText(view.getContext(),String.valueOf(arrayContent.length)+ " مورد یافت شد",Toast.LENGTH_LONG).show();
					} else {
						// An empty adapter replaces any earlier results, so no stale row can be
						// clicked.
						setListAdapter(new AdaptereMan(view.getContext(), android.R.layout.simple_list_item_1,R.id.imageButton1, new String[0]));

						Toast.makeText(view.getContext(), 
								R.string.search_message,Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		DataBaseHelper dbHelper = new DataBaseHelper(this);

		dbHelper.openDataBase();
		// Same hand-off as the favorites list: the entry is sent as the identity and its looked-up
		// name as the title.
		String contentRead = dbHelper.GetLyricsName(arrayContent[position]);
		dbHelper.close();

		Intent i = new Intent();
		i.putExtra("LyricName", contentRead);
		i.putExtra("LyricsIdentity", arrayContent[position]);

		i.setClass(this, text.class);
		startActivity(i);
	}
}

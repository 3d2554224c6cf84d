/*
 * Builds one list row per identity string: each call inflates search_row and sets the backgrounds
 * of its two table rows to drawables looked up by name, the first from the entry's leading
 * character and the second from the whole entry.
 */
package lanvovan.ArashGH.com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TableRow;

public class AdaptereMan extends ArrayAdapter<String> {
	private Context mycontext;
	private String[] arrayContent;

	public AdaptereMan(Context context, int resource, int textViewResourceId,
			String[] objects) {
		super(context, resource, textViewResourceId, objects);
		mycontext = context;
		arrayContent = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mycontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.search_row, parent, false);

		// The first letter of an identity names the book it belongs to
		String strBookChar = arrayContent[position].substring(0, 1);
		// Any leading character other than a to h keeps this fallback, so such an entry gets
		// drawable a; an empty entry throws in substring above.
		String strBookName = "a";

		if (strBookChar.equals("a"))
			strBookName = "a";
		else if (strBookChar.equals("b"))
			strBookName = "b";
		else if (strBookChar.equals("c"))
			strBookName = "c";
		else if (strBookChar.equals("d"))
			strBookName = "d";
		else if (strBookChar.equals("e"))
			strBookName = "e";
		else if (strBookChar.equals("f"))
			strBookName = "f";
		else if (strBookChar.equals("g"))
			strBookName = "g";
		else if (strBookChar.equals("h"))
			strBookName = "h";

		TableRow TableRow1 = (TableRow) rowView.findViewById(R.id.tableRow1);
		// The fully qualified name is passed with null type and package, and an unknown name
		// yields 0, which clears the row background. For entry c12, this row gets drawable c and
		// the next row gets c12.
		int intResId1 = mycontext.getResources().getIdentifier(
				"lanvovan.SampleDev.com:drawable/" + strBookName, null, null);
		TableRow1.setBackgroundResource(intResId1);

		TableRow TableRow2 = (TableRow) rowView.findViewById(R.id.tableRow2);
		int intResId2 = mycontext.getResources()
				.getIdentifier(
						"lanvovan.SampleDev.com:drawable/"
								+ arrayContent[position], null, null);
		TableRow2.setBackgroundResource(intResId2);

		return rowView;
	}
}

/*
 * Shows the about screen, giving its text view a size of 20sp and a typeface loaded from the font
 * file under Font/ in the assets.
 */
package lanvovan.ArashGH.com;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class aboutme extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutme);
		
		Typeface typefaceObj;
		typefaceObj= Typeface.createFromAsset(getAssets(), "Font/nazanin.ttf"); 
		TextView textAboutMe =(TextView) this.findViewById(R.id.txtAboutMe);
		textAboutMe.setTextSize(20);
		textAboutMe.setTypeface(typefaceObj);
	}
}

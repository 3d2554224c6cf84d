package lanvovan.ArashGH.com;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database as an asset and copies it into the app's database folder on first run.
 * The create and upgrade hooks stay empty because the schema comes from the asset.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static String DB_NAME = "lanvovan";
	private SQLiteDatabase myDataBase;
	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 */
	public DataBaseHelper(Context context) {

		// This is version 1. Since onUpgrade does nothing, raising the number leaves the copied
		// file unchanged.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * 
	 * */
	public void createDataBase() {

		// Any failure to open the file read-only counts as absent and leads to a fresh copy.
		boolean dbExist = checkDataBase();

		if (!dbExist) {

			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are gonna be able to overwrite that
			// database with our database.
			this.getReadableDatabase();

			// The getReadableDatabase call above has created the databases folder and an empty
			// file, so the output stream can open that path.
			try {
				copyDataBase();

			} catch (SQLException e) {
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = myContext.getDatabasePath(DB_NAME).getPath();
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}

		// The handle was closed above, so only existence is reported.
		return checkDB != null;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transferring byte stream.
	 * */
	private void copyDataBase() {

		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			// Open your local db as the input stream
			myInput = myContext.getAssets().open(DB_NAME);
			// Path to the just created empty db
			String outFileName = myContext.getDatabasePath(DB_NAME).getPath();
			// Open the empty db as the output stream
			myOutput = new FileOutputStream(outFileName);

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the asset. A 2500-byte asset is written as 1024, 1024
			// and 452 bytes.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			// Close the streams
			myOutput.flush();
			myOutput.close();
			myInput.close();
		} catch (IOException e) {
			// An empty or partial file would pass checkDataBase on the next start, so it goes too.
			myContext.deleteDatabase(DB_NAME);
			throw new SQLException("Error copying database");
		}
	}

	/**
	 * Must run after createDataBase and before any query method, since they all use myDataBase.
	 */
	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = myContext.getDatabasePath(DB_NAME).getPath();
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);

	}

	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns the name from the last matching row, or "" when nothing matches or the query fails.
	 */
	public String GetLyricsName(String strLyricsIdentity) {
		try {
			Cursor cursor = myDataBase.rawQuery(
					"select name from book where identity = ?",
					new String[] { String.valueOf(strLyricsIdentity) });
			String strResultLyricsName = "";

			int intIndex = cursor.getColumnIndex("name");
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				strResultLyricsName = cursor.getString(intIndex);
			}
			cursor.close();

			return strResultLyricsName;
		} catch (SQLiteException er) {
			return "";
		}
	}

	public String GetLyricsText(String strLyricsIdentity) {
		try {
			Cursor cursor = myDataBase.rawQuery(
					"select text from book where identity = ?",
					new String[] { String.valueOf(strLyricsIdentity) });
			String strResultLyricsText = "";

			int intIndex = cursor.getColumnIndex("text");
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				strResultLyricsText = cursor.getString(intIndex);
			}
			cursor.close();

			return strResultLyricsText;
		} catch (SQLiteException er) {
			return "";
		}
	}

	/**
	 * The term is wrapped in % so it matches anywhere in the name. Results end with a newline
	 * each, so two hits give "a1\nb3\n" and no hits give "".
	 */
	public String Search(String strSearch) {
		Cursor cursor = myDataBase.rawQuery(
				"select identity from book where name like ?",
				new String[] { "%" + strSearch + "%" });
		String strResult = "";
		int intIndex = cursor.getColumnIndex("identity");

		try {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				strResult = strResult + cursor.getString(intIndex) + "\n";
			}
		} catch (SQLiteException er) {
		}
		cursor.close();

		return strResult;
	}

	/**
	 * Same newline-terminated format, for rows with favorite = 1.
	 */
	public String GetFavorites() {
		Cursor cursor = myDataBase.rawQuery(
				"select identity from book where favorite = 1", null);
		String strResult = "";
		int intIndex = cursor.getColumnIndex("identity");

		try {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				strResult = strResult + cursor.getString(intIndex) + "\n";
			}
		} catch (SQLiteException er) {
		}
		cursor.close();

		return strResult;
	}

	/**
	 * Returns the favorite column as text, or "" when no row has this identity.
	 */
	public String GetFavoriteState(String strLyricsIdentity) {
		Cursor cursor = myDataBase.rawQuery(
				"select favorite from book where identity = ?",
				new String[] { String.valueOf(strLyricsIdentity) });
		String strResult = "";
		int intIndex = cursor.getColumnIndex("favorite");

		try {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				strResult = cursor.getString(intIndex);
			}
		} catch (SQLiteException er) {
		}
		cursor.close();

		return strResult;
	}

	public void SetFavorite(String strLyricsIdentity, int intState) {
		try {
			// The read-only handle from openDataBase is closed and replaced by a writable one,
			// and later reads use it too.
			myDataBase.close();
			myDataBase = this.getWritableDatabase();
			myDataBase.execSQL("update book set favorite = " + intState
					+ " where identity = ?",
					new Object[] { String.valueOf(strLyricsIdentity) });
		} catch (SQLiteException er) {
		}
	}
}

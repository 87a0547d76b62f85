/*
 * Opens one SQLite file through SQLiteOpenHelper, which runs onCreate on first use to build three
 * tables and load the asset. Each get... method runs one query and replaces the matching static
 * list in DiseaseData or CureData, so a screen calls one and then reads that list. The cure
 * queries share one SELECT and differ only in the clause put before the ORDER BY.
 */
package com.dorlera.sanjivani;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.parser.CureData;
import com.parser.DiseaseData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data controller: the diseases, cures and favorites in SQLite. The database is filled from
 * assets/remedies.txt when it is created: one line a cure, "disease<TAB>cure", and a disease
 * with no cure on a line alone. Each get... fills the matching list of DiseaseData or CureData.
 */
public class RetriveData extends SQLiteOpenHelper {
	/**
	 * Ends in a space so that the clause cures appends reads as its own SQL.
	 */
	private static final String CURE_QUERY = "SELECT c.c_id, c.c_name, d.d_name FROM cure c"
			+ " JOIN disease d ON d.d_id = c.d_id ";
	private final Context context;

	public RetriveData(Context context) {
		super(context, "sanjivani.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE disease (d_id INTEGER PRIMARY KEY, d_name TEXT NOT NULL UNIQUE)");
		db.execSQL("CREATE TABLE cure (c_id INTEGER PRIMARY KEY, d_id INTEGER NOT NULL"
				+ " REFERENCES disease (d_id), c_name TEXT NOT NULL)");
		db.execSQL("CREATE TABLE favorite (c_id INTEGER PRIMARY KEY REFERENCES cure (c_id))");
		// Maps a disease name to its row id, so later lines naming a known disease reuse its row
		// instead of tripping the UNIQUE name.
		HashMap<String, Long> diseases = new HashMap<String, Long>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				context.getAssets().open("remedies.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.trim().isEmpty())
					continue;
				// With a limit of 2, only the first tab splits: "Cough<TAB>Take honey" gives two
				// parts, and a line with no tab gives one, which adds the disease alone.
				String[] parts = line.split("\t", 2);
				Long dId = diseases.get(parts[0]);
				if (dId == null) {
					ContentValues disease = new ContentValues();
					disease.put("d_name", parts[0]);
					dId = db.insertOrThrow("disease", null, disease);
					diseases.put(parts[0], dId);
				}
				if (parts.length == 2) {
					ContentValues cure = new ContentValues();
					cure.put("d_id", dId);
					cure.put("c_name", parts[1]);
					db.insertOrThrow("cure", null, cure);
				}
			}
		} catch (IOException e) {
			// Throwing out of onCreate rolls back the helper's transaction and leaves the database
			// uncreated, so the next open runs onCreate again.
			throw new IllegalStateException("remedies.txt cannot be read", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void getDiseaseData() {
		ArrayList<DiseaseData> arr = new ArrayList<DiseaseData>();
		// LEFT JOIN keeps a disease with no cure, and COUNT(c.c_id) skips the null that the join
		// gives it, so its count is 0.
		try (Cursor c = getReadableDatabase().rawQuery("SELECT d.d_id, d.d_name, COUNT(c.c_id)"
				+ " FROM disease d LEFT JOIN cure c ON c.d_id = d.d_id GROUP BY d.d_id ORDER BY d.d_id", null)) {
			while (c.moveToNext())
				arr.add(new DiseaseData(c.getInt(0), c.getString(1), c.getInt(2)));
		}
		DiseaseData.setArr_disease(arr);
	}

	public void getCureData(int dId) {
		CureData.setArr_cure(cures("WHERE c.d_id = ?", String.valueOf(dId)));
	}

	public void getFavoriteData() {
		CureData.setArr_favorite(cures("JOIN favorite f ON f.c_id = c.c_id"));
	}

	public void getSearchData(String text) {
		// Wrapped in % so the text may sit anywhere in either name: "honey" becomes "%honey%".
		String like = "%" + text + "%";
		CureData.setArr_search(cures("WHERE c.c_name LIKE ? OR d.d_name LIKE ?", like, like));
	}

	private ArrayList<CureData> cures(String clause, String... args) {
		ArrayList<CureData> arr = new ArrayList<CureData>();
		// Each ? in the clause is bound, in order, to the next of args.
		try (Cursor c = getReadableDatabase().rawQuery(CURE_QUERY + clause + " ORDER BY c.c_id", args)) {
			while (c.moveToNext())
				arr.add(new CureData(c.getInt(0), c.getString(1), c.getString(2)));
		}
		return arr;
	}

	public boolean isFavorite(int cId) {
		try (Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM favorite WHERE c_id = ?",
				new String[] { String.valueOf(cId) })) {
			// True if any row came back.
			return c.moveToFirst();
		}
	}

	public void addFavorite(int cId) {
		ContentValues values = new ContentValues();
		values.put("c_id", cId);
		// c_id is the primary key, so adding a favorite twice is ignored and keeps one row.
		getWritableDatabase().insertWithOnConflict("favorite", null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	public void removeFavorite(int cId) {
		getWritableDatabase().delete("favorite", "c_id = ?", new String[] { String.valueOf(cId) });
	}
}

/*
 * Stores blood-pressure readings in one SQLite table and reads them back as Model objects.
 * onCreate builds the table the first time the database file is opened. getAllData reads every row
 * by column position, and deleteRecord removes a row by the Model's id. Because reads go by
 * position, the column order in the CREATE statement must match the Model constructor's argument
 * order.
 */
package com.vallevo.bp_recorder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's database: one table of blood-pressure readings.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "bp_recorder.db";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "records";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are created in the order id, date, time, weight, systolic, diastolic, pulse, and
        // getAllData reads them by index 0 to 6. Inserting or reordering a column here shifts
        // every read.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT,"
                + " weight TEXT, systolic INTEGER, diastolic INTEGER, pulse INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one schema version exists.
    }

    /**
     * Every reading, in the order it was saved.
     */
    public ArrayList<Model> getAllData() {
        ArrayList<Model> models = new ArrayList<>();
        // A null column list selects every column, and sorting by the autoincrement id gives the
        // order the rows were saved in.
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                models.add(new Model(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6)));
            }
        } finally {
            // Closing in finally releases the cursor even when a getter throws partway through.
            cursor.close();
        }
        return models;
    }

    public void deleteRecord(Model model) {
        // Only the row whose id equals the Model's id is removed; when no row matches, nothing
        // changes.
        getWritableDatabase().delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(model.id)});
    }
}

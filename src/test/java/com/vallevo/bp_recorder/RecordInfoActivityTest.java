/*
 * Exercises the reading-history screen against a real SQLite database. Rows are inserted directly
 * through DatabaseHelper before the activity is created, and then the RecyclerView's rows are read
 * back field by field. The tests cover listing every saved row in id order, deleting one through
 * its row's delete icon, and a table with no rows.
 */
package com.vallevo.bp_recorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordInfoActivityTest {

    /**
     * Inserts with raw column names matching DatabaseHelper's CREATE statement, so AUTOINCREMENT
     * assigns the ids: in a fresh table the first call gets id 1 and the second id 2.
     */
    private static void save(SQLiteDatabase db, String date, String time, String weight, int sys, int dis, int pulse) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("time", time);
        values.put("weight", weight);
        values.put("systolic", sys);
        values.put("diastolic", dis);
        values.put("pulse", pulse);
        db.insert(DatabaseHelper.TABLE_NAME, null, values);
    }

    /**
     * Rows are saved before the activity is built, so they already exist when setup() drives it
     * through its lifecycle. The looper is then idled so pending layout finishes before any row is
     * inspected.
     */
    private static RecyclerView startScreen() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        save(db, "12/03/2026", "08:15", "72 kg", 121, 79, 66);
        save(db, "13/03/2026", "20:40", "71 kg", 135, 88, 74);
        RecordInfoActivity activity = Robolectric.buildActivity(RecordInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BP History", activity.getSupportActionBar().getTitle());
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * The order matches the texts passed to assertRow: date, time, weight, systolic, diastolic,
     * pulse. The expected date and weight strings carry label prefixes, while the other four are
     * bare values.
     */
    private static final int[] FIELDS = {R.id.dateView, R.id.timestemprec, R.id.weightView, R.id.sysView, R.id.disView, R.id.pluView};

    private static void assertRow(View row, String... texts) {
        for (int i = 0; i < FIELDS.length; i++)
            assertEquals(texts[i], ((TextView) row.findViewById(FIELDS[i])).getText().toString());
    }

    @Test
    public void listsEverySavedReading() {
        RecyclerView list = startScreen();
        assertEquals(2, list.getChildCount());
        // Row 0 is the first reading inserted, which matches getAllData's id order.
        assertRow(list.getChildAt(0), "Date: 12/03/2026", "08:15", "Weight: 72 kg", "121", "79", "66");
        assertRow(list.getChildAt(1), "Date: 13/03/2026", "20:40", "Weight: 71 kg", "135", "88", "74");
    }

    @Test
    public void deleteIconRemovesThatReading() {
        RecyclerView list = startScreen();
        // Clicking the first row's delete icon should leave only the second reading, both on
        // screen and in the database, which a new helper reads back below.
        list.getChildAt(0).findViewById(R.id.delet).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Remove Record ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
        assertRow(list.getChildAt(0), "Date: 13/03/2026", "20:40", "Weight: 71 kg", "135", "88", "74");
        List<Model> saved = new DatabaseHelper(list.getContext()).getAllData();
        assertEquals(1, saved.size());
        assertEquals("13/03/2026", saved.get(0).getDate());
    }

    @Test
    public void emptyDatabaseGivesEmptyList() {
        RecordInfoActivity activity = Robolectric.buildActivity(RecordInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // With nothing inserted, both the adapter's item count and the number of laid-out children
        // must be zero.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }
}

/*
 * Starts the question-and-answer screen under Robolectric and checks its action bar title. It also
 * checks that the expandable list holds twenty question groups taken from string resources, and
 * that expanding one group inserts its answer row directly beneath it.
 */
package com.vallevo.bp_recorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QNAActivityTest {

    @Test
    public void listsTwentyQuestionsAndExpandsToTheAnswer() {
        QNAActivity activity = Robolectric.buildActivity(QNAActivity.class).setup().get();
        assertEquals("BP QNA", activity.getSupportActionBar().getTitle());

        ExpandableListView list = activity.findViewById(R.id.exp_listview);
        // Groups are indexed from 0, so group 19 is the twentieth question, q20.
        assertEquals(20, list.getExpandableListAdapter().getGroupCount());
        assertEquals(activity.getString(R.string.q1), list.getExpandableListAdapter().getGroup(0));
        assertEquals(activity.getString(R.string.q20), list.getExpandableListAdapter().getGroup(19));

        // Group 2 is the third question. Idling the main looper lets the list lay out the expanded
        // rows before getChildAt reads them.
        list.expandGroup(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Rows: q1, q2, q3, then q3's one answer, then q4.
        assertEquals(activity.getString(R.string.q3), ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals(activity.getString(R.string.a3), ((TextView) list.getChildAt(3)).getText().toString());
        assertEquals(activity.getString(R.string.q4), ((TextView) list.getChildAt(4)).getText().toString());
    }
}

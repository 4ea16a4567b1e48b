/*
 * Shows a question-and-answer screen built from string resources, with a banner ad loaded at the
 * top. onCreate loads the banner and then calls prepareListData, which fills the twenty question
 * headers (q1 to q20) and a one-answer list for each (a1 to a20). It then passes the header list
 * and the header-to-answer map to an ExpandAdapters that backs the expandable list.
 * prepareListData has to run before the adapter is built, because both fields stay null until it
 * runs. The question text itself is the key that links a group to its answers.
 */
package com.vallevo.bp_recorder;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QNAActivity extends AppCompatActivity {

    /**
     * Banner taken from the layout in onCreate and given one ad request there.
     */
    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    ExpandableListView expListView;
    ExpandAdapters listAdapter;
    /**
     * Keyed by the question's text, so two questions with identical text would share one entry,
     * and the later put would replace the earlier answer list.
     */
    HashMap<String, List<String>> listDataChild;
    /**
     * The order of this list is the order the groups appear in, and index i is paired with answer
     * i+1 further down.
     */
    List<String> listDataHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_n_a);

        // Requires the activity theme to provide an action bar; without one getSupportActionBar
        // returns null and this call throws.
        getSupportActionBar().setTitle("BP QNA");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ads_banner));
        // The ad request goes to the view declared in the layout under the adView id, not to the
        // AdView built just above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        expListView = findViewById(R.id.exp_listview);

        // Must come before the adapter is built, since it creates the two collections the adapter
        // receives.
        prepareListData();
        listAdapter = new ExpandAdapters(this, listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);

    }

    /**
     * Rebuilds both collections from resources on every call, so a second call replaces the lists
     * rather than appending, while an adapter already built keeps the old ones.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add(getResources().getString(R.string.q1));
        listDataHeader.add(getResources().getString(R.string.q2));
        listDataHeader.add(getResources().getString(R.string.q3));
        listDataHeader.add(getResources().getString(R.string.q4));
        listDataHeader.add(getResources().getString(R.string.q5));
        listDataHeader.add(getResources().getString(R.string.q6));
        listDataHeader.add(getResources().getString(R.string.q7));
        listDataHeader.add(getResources().getString(R.string.q8));
        listDataHeader.add(getResources().getString(R.string.q9));
        listDataHeader.add(getResources().getString(R.string.q10));
        listDataHeader.add(getResources().getString(R.string.q11));
        listDataHeader.add(getResources().getString(R.string.q12));
        listDataHeader.add(getResources().getString(R.string.q13));
        listDataHeader.add(getResources().getString(R.string.q14));
        listDataHeader.add(getResources().getString(R.string.q15));
        listDataHeader.add(getResources().getString(R.string.q16));
        listDataHeader.add(getResources().getString(R.string.q17));
        listDataHeader.add(getResources().getString(R.string.q18));
        listDataHeader.add(getResources().getString(R.string.q19));
        listDataHeader.add(getResources().getString(R.string.q20));

        // Adding child data
         List<String> answer1 = new ArrayList<String>();
         // Each answer list holds exactly one string, so every question expands to a single child
         // row.
         answer1.add(getResources().getString(R.string.a1));

        List<String> answer2 = new ArrayList<String>();
        answer2.add(getResources().getString(R.string.a2));

        List<String> answer3 = new ArrayList<String>();
        answer3.add(getResources().getString(R.string.a3));

        List<String> answer4 = new ArrayList<String>();
        answer4.add(getResources().getString(R.string.a4));

        List<String> answer5 = new ArrayList<String>();
        answer5.add(getResources().getString(R.string.a5));

        List<String> answer6 = new ArrayList<String>();
        answer6.add(getResources().getString(R.string.a6));

        List<String> answer7 = new ArrayList<String>();
        answer7.add(getResources().getString(R.string.a7));

        List<String> answer8 = new ArrayList<String>();
        answer8.add(getResources().getString(R.string.a8));

        List<String> answer9 = new ArrayList<String>();
        answer9.add(getResources().getString(R.string.a9));

        List<String> answer10 = new ArrayList<String>();
        answer10.add(getResources().getString(R.string.a10));

        List<String> answer11 = new ArrayList<String>();
        answer11.add(getResources().getString(R.string.a11));

        List<String> answer12 = new ArrayList<String>();
        answer12.add(getResources().getString(R.string.a12));

        List<String> answer13 = new ArrayList<String>();
        answer13.add(getResources().getString(R.string.a13));

        List<String> answer14 = new ArrayList<String>();
        answer14.add(getResources().getString(R.string.a14));

        List<String> answer15 = new ArrayList<String>();
        answer15.add(getResources().getString(R.string.a15));

        List<String> answer16 = new ArrayList<String>();
        answer16.add(getResources().getString(R.string.a16));

        List<String> answer17 = new ArrayList<String>();
        answer17.add(getResources().getString(R.string.a17));

        List<String> answer18 = new ArrayList<String>();
        answer18.add(getResources().getString(R.string.a18));

        List<String> answer19 = new ArrayList<String>();
        answer19.add(getResources().getString(R.string.a19));

        List<String> answer20 = new ArrayList<String>();
        answer20.add(getResources().getString(R.string.a20));

        // Keys are read back from the header list by index, so get(0) is the text of q1 and is
        // paired with answer1 from a1; reordering the header adds above changes which answer each
        // question shows.
        listDataChild.put(listDataHeader.get(0), answer1);
        listDataChild.put(listDataHeader.get(1), answer2);
        listDataChild.put(listDataHeader.get(2), answer3);
        listDataChild.put(listDataHeader.get(3), answer4);
        listDataChild.put(listDataHeader.get(4), answer5);
        listDataChild.put(listDataHeader.get(5), answer6);
        listDataChild.put(listDataHeader.get(6), answer7);
        listDataChild.put(listDataHeader.get(7), answer8);
        listDataChild.put(listDataHeader.get(8), answer9);
        listDataChild.put(listDataHeader.get(9), answer10);
        listDataChild.put(listDataHeader.get(10), answer11);
        listDataChild.put(listDataHeader.get(11), answer12);
        listDataChild.put(listDataHeader.get(12), answer13);
        listDataChild.put(listDataHeader.get(13), answer14);
        listDataChild.put(listDataHeader.get(14), answer15);
        listDataChild.put(listDataHeader.get(15), answer16);
        listDataChild.put(listDataHeader.get(16), answer17);
        listDataChild.put(listDataHeader.get(17), answer18);
        listDataChild.put(listDataHeader.get(18), answer19);
        listDataChild.put(listDataHeader.get(19), answer20);

    }
}

/*
 * Shows a scrolling list of stored records under a banner ad. RecordListAdapter reads the records
 * from the database when it is built in onCreate.
 */
package com.vallevo.bp_recorder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RecordInfoActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    private RecordListAdapter mAdapter;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_info);

        getSupportActionBar().setTitle("BP History");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ads_banner));
        // The banner that loads is the layout's adView, not the AdView created above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecyclerView = findViewById(R.id.recycler_view);
        // The adapter reads every record once, in its constructor, so the list reflects the
        // database as it was when this screen was created.
        mAdapter = new RecordListAdapter(RecordInfoActivity.this);
        // Tells RecyclerView that changes to its items never change its own size, which lets it
        // skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(RecordInfoActivity.this));
        mRecyclerView.setAdapter(mAdapter);

    }

}

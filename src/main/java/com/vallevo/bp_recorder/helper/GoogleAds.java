/*
 * Wraps a banner AdView and an optional interstitial ad. The two-argument constructor attaches a
 * listener and loads the banner at once. When a banner load fails, or startAdsCall finds no
 * network, a Handler re-posts sendUpdatesToUI every 15 seconds until a connection lets a load be
 * issued or stopAdsCall sets isBreakAd. Interstitial use requires initializeInterstitialAd before
 * callInterstitialAds, showInterstitialAds or isInterstitialAdLoaded, since those dereference
 * mInterstitialAd without a null check. An optional InterAdListener receives the load, failure and
 * close events.
 */
package com.vallevo.bp_recorder.helper;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.vallevo.bp_recorder.interfaces.InterAdListener;

public class GoogleAds {
    private final static String LOG_TAG = "Ads";
    private Context context;
    /**
     * Retry delay: 15 * 1000 = 15000 ms between connectivity checks.
     */
    private int googleAdRefreshTime = 15 * 1000;// in millis
    /**
     * Cached connectivity: set from isNet in the constructor, cleared on a banner load failure,
     * and set true by updateUIAds when the network returns.
     */
    private boolean isNetworkConnected = false;
    private AdView adview;
    public InterstitialAd mInterstitialAd;
    /**
     * When true, onAdLoaded shows the interstitial as soon as it arrives instead of waiting for
     * the caller.
     */
    private  boolean showInterstitialAd=false;
    /**
     * Stop flag checked before every re-post, so stopAdsCall ends the retry loop.
     */
    private boolean isBreakAd=false;
    private InterAdListener listener=null;


    /**
     * Leaves adview null, so startAdsCall and stopAdsCall return immediately; only the
     * interstitial methods apply to this instance.
     */
    public GoogleAds(Context context) {
        this.context = context;
    }

    public GoogleAds(Context context, AdView adview) {
        this.context = context;
        this.adview = adview;

        setAdsListener();
        adview.loadAd(new AdRequest.Builder().build());

        isNetworkConnected = GlobalVariables.isNet(context);
    }

    public void initializeInterstitialAd(String adUnitId){
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(adUnitId);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                Log.v("interstitial Ad","Loaded");
                if(listener!=null)
                    listener.adLoaded();
                if(showInterstitialAd) {
                    // Passing false means that, if the ad is not loaded after all, the listener
                    // gets adClosed rather than AdFailed.
                    showInterstitialAds(false);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(LOG_TAG, "onAdFailedToLoad: " + getErrorReason(errorCode));
                if(listener!=null)
                    listener.AdFailed();

            }

            @Override
            public void onAdClosed() {
                Log.d("interstitial Ad","Closed");
                if(listener!=null)
                    listener.adClosed();
            }
        });
    }

    /**
     * Stores whether to show immediately on load and then requests an ad; the actual show happens
     * in onAdLoaded when the flag is true, otherwise the caller calls showInterstitialAds later.
     */
    public void callInterstitialAds(boolean showInterstitialAd){
        this.showInterstitialAd=showInterstitialAd;
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * If no ad is loaded, failed picks the callback: true sends AdFailed, false sends adClosed, so
     * the caller's flow continues either way.
     */
    public void showInterstitialAds(boolean failed){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            Log.e("interstitial Ad","No Ad");
            if(listener!=null){
                if(failed)
                listener.AdFailed();
                else
                    listener.adClosed();
            }
        }
    }

    public boolean isInterstitialAdLoaded(){
        return mInterstitialAd.isLoaded();
    }

    /**
     * Clears the stop flag. If the cached flag says offline and isNet agrees, a retry is
     * scheduled; otherwise the banner is resumed and loaded at once.
     */
    public void startAdsCall() {
        if (adview == null)
            return;
        Log.e(LOG_TAG, "Starts");
        isBreakAd = false;
        if (!isNetworkConnected) {
            if (!GlobalVariables.isNet(context)) {
                isNetworkConnected = false;
                // Removing first keeps at most one retry pending on the handler.
                adsHandler.removeCallbacks(sendUpdatesToUI);
                // isBreakAd was set false a few lines up, so this branch always posts.
                if (!isBreakAd)

                    adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
            } else {
                if (adview != null)
                    adview.resume();
                adview.loadAd(new AdRequest.Builder().build());
            }
        } else {
            if (adview != null)
                adview.resume();
            adview.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * Handler() binds to the looper of the thread that constructs GoogleAds, so the object must be
     * created on a looper thread, normally the main one, where the retries then run.
     */
    private final Handler adsHandler = new Handler();

    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            Log.v(LOG_TAG, "Recall");
            if (isBreakAd)
                return;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            updateUIAds();

        }
    };

    /**
     * On a live network, marks online and loads the banner; any later failure re-enters the loop
     * through onAdFailedToLoad. Offline, it schedules another check 15000 ms later unless stopped.
     */
    private final void updateUIAds() {
        if (GlobalVariables.isNet(context)) {

            isNetworkConnected = true;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            adview.loadAd(new AdRequest.Builder().build());

        } else {

            isNetworkConnected = false;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            if (!isBreakAd)
                adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
        }
    }

    /**
     * Sets the stop flag and drops the pending retry so no reload happens while the banner is
     * paused; startAdsCall undoes this.
     */
    public void stopAdsCall() {
        if (adview == null)
            return;
        Log.e(LOG_TAG, "Pause");
        isBreakAd = true;
        adview.pause();
        adsHandler.removeCallbacks(sendUpdatesToUI);
    }

    private void setAdsListener() {
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d(LOG_TAG, "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(LOG_TAG, "onAdFailedToLoad: " + getErrorReason(errorCode));
                // Every failure, including no fill on a working network, marks offline and
                // schedules a retry, so repeated failures mean a new load attempt about every 15
                // seconds.
                isNetworkConnected = false;
                adsHandler.removeCallbacks(sendUpdatesToUI);
                if (!isBreakAd)
                    adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(LOG_TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                Log.d(LOG_TAG, "onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                Log.d(LOG_TAG, "onAdLoaded");
            }
        });
    }

    public void setInterstitialAdListener(InterAdListener listener){
        this.listener=listener;
    }

    /**
     * Maps the four known AdRequest error codes to readable text for logging; any other code gives
     * "".
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }

}

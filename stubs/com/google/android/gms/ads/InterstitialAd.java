// Stand-in for the Google Mobile Ads SDK, whose ad servers can't be reached here: a full-screen
// ad with no ad to serve. It loads as the banner stand-in does, answering no fill; it is never
// loaded and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdView loader;

    public InterstitialAd(Context context) {
        loader = new AdView(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.setAdListener(adListener);
    }

    public void loadAd(AdRequest request) {
        loader.loadAd(request);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

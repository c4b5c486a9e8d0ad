// Stand-in for Google's ads SDK, not rebuilt: loads at once and logs under "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial loaded " + adUnitId);
        if (listener != null) {
            // Called at once here; Google's SDK calls back after a network load.
            listener.onAdLoaded();
        }
    }

    public void show() {
        Log.i("Ads", "interstitial shown " + adUnitId);
    }
}

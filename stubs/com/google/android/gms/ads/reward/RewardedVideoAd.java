// Stand-in for Google's ads SDK, not rebuilt: loads at once and logs under "Ads".
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private String adUnitId;

    public void loadAd(String adUnitId, AdRequest request) {
        Log.i("Ads", "rewarded video loaded " + adUnitId);
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        // True as soon as loadAd has run; Google's stays false until a load succeeds.
        return adUnitId != null;
    }

    public void show() {
        Log.i("Ads", "rewarded video shown " + adUnitId);
    }
}

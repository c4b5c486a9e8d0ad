/*
 * Base activity that sets up the Google Mobile Ads SDK and offers ad helpers to screens built on
 * it: banners in two layout slots, a rewarded video, and a counted interstitial. onCreate
 * initializes the SDK with APP_ID and fetches the rewarded video instance, so the rewarded helpers
 * work only after super.onCreate has run. Ad unit ids and the interstitial interval come from the
 * implemented DateAndTImeAd constants. The banner helpers look up their container by id, so a
 * subclass must call them after setContentView.
 */
package com.evmeto.anonymous.camera;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.evmeto.anonymous.camera.setting.SettingManager;

public class DBActivity extends Activity implements DateAndTImeAd {
    public static final String TAG = "DBActivity";

    public RewardedVideoAd mRewardedVideoAd;
    /**
     * Shared by banners and banners1, and each call replaces it, so onDestroy destroys only the
     * banner created last.
     */
    private com.google.android.gms.ads.AdView adViews;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The RGBA_8888 window format and the always-hidden soft keyboard apply to every screen
        // built on this class.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        MobileAds.initialize(this, APP_ID);


        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers screens that never call a banner helper.
        if (adViews != null) adViews.destroy();
    }


    /**
     * showRewardedVideo does nothing until this load has finished.
     */
    public void loadRewardedVideo() {


        mRewardedVideoAd.loadAd(ADMOB_REWARD,
                new AdRequest.Builder().build());
    }


    /**
     * Takes a View so it can be wired straight from a layout's onClick attribute.
     */
    public void showRewardedVideo(View view) {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();

        }
    }


    public void showInterstitial() {
        // A new interstitial is created and loaded on each call and shown from onAdLoaded as soon
        // as it arrives. A failed load leaves the screen unchanged.
        final InterstitialAd admob = new InterstitialAd(getApplicationContext());
        admob.setAdUnitId(AD_UNIT_ID);
        AdRequest ar = new AdRequest.Builder().addTestDevice("").build();
        admob.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        admob.loadAd(ar);
    }

    public void CountInterstitial() {
        // The counter is read and written back through SettingManager on every call. For example,
        // a stored 3 becomes 4, and 4 % INTERS_COUNT (2) is 0, so an interstitial is shown; a
        // stored 4 becomes 5 and nothing is shown.
        int navigationCount = SettingManager.getNavOpen(this);
        navigationCount = navigationCount + 1;
        SettingManager.setNavOpen(this, navigationCount);
        if (navigationCount % INTERS_COUNT == 0) {
            // Hands the work to the UI thread, so callers on any thread can trigger it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInterstitial();
                }
            });

        }
    }

    public void banners() {
        //Create adView.
        final RelativeLayout mRelativeLayout = findViewById(R.id.adslyout);
        //Defining the adview
        adViews = new com.google.android.gms.ads.AdView(DBActivity.this);
        adViews.setAdUnitId(ADMOB_BANNER);
        adViews.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        mRelativeLayout.addView(adViews);


        //Initiate a generic request to load it with an ad.
        AdRequest adRequests = new AdRequest.Builder().build();
        //Load the adview with the ad request.
        adViews.loadAd(adRequests);
    }


    /**
     * Same as banners, but fills adslyout1 with a SMART_BANNER using ADMOB_BANNER2.
     */
    public void banners1() {
        //Create adView.
        final RelativeLayout mRelativeLayout = findViewById(R.id.adslyout1);
        //Defining the adview
        adViews = new com.google.android.gms.ads.AdView(DBActivity.this);
        adViews.setAdUnitId(ADMOB_BANNER2);
        adViews.setAdSize(AdSize.SMART_BANNER);
        mRelativeLayout.addView(adViews);


        //Initiate a generic request to load it with an ad.
        AdRequest adRequests = new AdRequest.Builder().build();
        //Load the adview with the ad request.
        adViews.loadAd(adRequests);
    }

}

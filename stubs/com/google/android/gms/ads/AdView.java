// Stand-in for Google's ads SDK, not rebuilt: a grey box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A TextView here; Google's AdView is a ViewGroup.
 */
public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        int width = size.width == AdSize.FULL_WIDTH ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (size.width * density);
        setLayoutParams(new ViewGroup.LayoutParams(width, (int) (size.height * density)));
    }

    public void loadAd(AdRequest request) {
        // Only logs here; Google's loadAd fetches and shows an ad.
        Log.i("Ads", "banner loaded " + adUnitId);
    }

    public void destroy() {
        Log.i("Ads", "banner destroyed " + adUnitId);
    }
}

/*
 * Shows promo pages through ViewPagerAdapter under the banner from the inherited banners1; exitApp
 * is the click handler that ends the app.
 */
package com.evmeto.anonymous.camera;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Opened by Back on the home screen: shows the promo pages and lets the user leave the app. Back
 * here returns to the home screen.
 */
public class ExitActivity extends DBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ((ViewPager) findViewById(R.id.exit_pager)).setAdapter(new ViewPagerAdapter(this));
        banners1();
    }

    /** Closes this screen and the home screen below it. */
    public void exitApp(View view) {
        // finishAffinity also finishes the home screen below this one, so the app closes instead
        // of returning there.
        finishAffinity();
    }
}

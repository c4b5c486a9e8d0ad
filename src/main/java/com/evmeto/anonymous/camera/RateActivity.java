/*
 * Shows the rate layout; rate, the click handler, asks the app's AdApplication to open the store
 * page and then closes this screen.
 */
package com.evmeto.anonymous.camera;

import android.os.Bundle;
import android.view.View;

import com.ais.application.AdApplication;

public class RateActivity extends DBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
    }

    public void rate(View view) {
        ((AdApplication) getApplication()).rateApp(this);
        finish();
    }
}

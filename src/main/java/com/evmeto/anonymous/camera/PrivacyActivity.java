/*
 * Only inflates the privacy layout over DBActivity and holds no logic of its own.
 */
package com.evmeto.anonymous.camera;

import android.os.Bundle;

public class PrivacyActivity extends DBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}

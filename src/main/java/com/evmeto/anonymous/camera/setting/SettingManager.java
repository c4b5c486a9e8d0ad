/*
 * Keeps the navigation counter under one key of the private preferences file named setting, which
 * reads as 0 while unset.
 */
package com.evmeto.anonymous.camera.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in SharedPreferences, so they carry across activities and restarts.
 */
public class SettingManager {
    private static final String NAV_OPEN = "nav_open";

    /** How many navigations DBActivity.CountInterstitial has counted, 0 at first. */
    public static int getNavOpen(Context context) {
        return prefs(context).getInt(NAV_OPEN, 0);
    }

    public static void setNavOpen(Context context, int navOpen) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getNavOpen already sees the new count.
        prefs(context).edit().putInt(NAV_OPEN, navOpen).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }
}

/*
 * Ad constants shared by DBActivity, which implements the interface, and by ActivityHome, which
 * reads ADMOB_BANNER through the interface name. Interface fields are implicitly public static
 * final.
 */
package com.evmeto.anonymous.camera;

public interface DateAndTImeAd {
    public String TEST_DEVICE = "ddd";
    public String ADMOB_NATVE_SMALL_ID = "GANTI KODE NATIVE";
    String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    String ADMOB_BANNER2= "YOUR_ADMOB_BANNER_UNIT_ID";
    String APP_ID = "YOUR_ADMOB_APP_ID";
    String AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    String STARTAPP_ID = "YOUR_STARTAPP_ID";
    String ADMOB_REWARD = "YOUR_ADMOB_REWARD_UNIT_ID";
    int NATIVE_LIMIT_ADS = 3;
    int NATIVE_BETWEEN_DATA = 5;
    int NATIVE_FIRST_FROM_INDEX = 1;
    int INTERS_COUNT = 2; //An interstitial is shown on every INTERS_COUNT-th navigation

}

// Stand-in for Google's ads SDK, not rebuilt: banner sizes in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;

    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    /**
     * Height is fixed at 50 dp here; Google's smart banner height depends on screen height.
     */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);

    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

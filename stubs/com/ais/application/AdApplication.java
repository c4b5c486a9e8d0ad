// Stand-in for the com.ais.application library's app-level ad holder: opens store pages.
package com.ais.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class AdApplication extends Application {

    /** Opens the store's list of the publisher's apps, the publisher named in the package. */
    public void showMoreApps(Context context) {
        String publisher = context.getPackageName().split("\\.")[1];
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
    }

    public void rateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public void destroy() {
        Log.i("Ads", "ad holder destroyed");
    }
}

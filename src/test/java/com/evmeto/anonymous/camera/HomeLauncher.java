/*
 * Launches the activity the manifest marks as launcher, prints the text of each touchable view's
 * first child and draws the whole window into a PNG file. Each touchable must be a ViewGroup whose
 * first child is a TextView, or the casts throw ClassCastException.
 */
package com.evmeto.anonymous.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Starts the app as Android does, from the manifest, prints the words on its tiles and saves a
 * picture of the screen to target/home.png. Run with: mvn -B test -Dtest=HomeLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLauncher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN LAUNCHER activity from the manifest, so the
        // run follows whatever the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through visible, which attaches its decor view to a window
        // before it is drawn.
        View root = Robolectric.buildActivity(screen, launch).setup().get().getWindow().getDecorView();
        System.out.println(app.getClass().getName() + " started " + screen.getName());
        ArrayList<View> tiles = new ArrayList<>();
        root.addTouchables(tiles);
        for (View tile : tiles) {
            System.out.println("  " + ((TextView) ((ViewGroup) tile).getChildAt(0)).getText());
        }

        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // FileOutputStream needs the target folder to exist and replaces any earlier picture.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

// Stand-in for the com.arthisoftlib library: screen size and camera capture into MediaStore.
package com.arthisoftlib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

public class AISCommon {
    private static final String CAMERA_URI = "camera_uri";

    private final Context context;

    public AISCommon(Context context) {
        this.context = context;
    }

    /** {width, height} of the display in pixels. */
    public int[] getScreenSizeInPixels() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** Starts the camera for a result; the picture goes to a new MediaStore image. */
    public void getImageFromCamera(int requestCode) {
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        prefs().edit().putString(CAMERA_URI, uri.toString()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** The content Uri of the image that the last getImageFromCamera made. */
    public Uri getContentUriForCamera() {
        return Uri.parse(prefs().getString(CAMERA_URI, null));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("aiscommon", Context.MODE_PRIVATE);
    }
}

/*
 * Decodes the picture whose content Uri comes as the IMAGEURI string extra and shows it in the
 * edit image view. If no bitmap results, it toasts edit_unreadable and finishes, and only a shown
 * picture goes on to the inherited ad calls.
 */
package com.evmeto.anonymous.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the picture that the "IMAGEURI" extra names. Each opened picture counts as a navigation
 * for the interstitial.
 */
public class ActivityEdit extends DBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        Bitmap bitmap = null;
        // try-with-resources closes the stream once decoding ends, whether decoding worked or not.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("IMAGEURI")))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Left null: the picture can't be read.
        }
        // decodeStream returns null for bytes that are not an image, so a bad file and an
        // unreadable one both end here.
        if (bitmap == null) {
            Toast.makeText(this, R.string.edit_unreadable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.edit_image)).setImageBitmap(bitmap);

        CountInterstitial();
        banners();
        loadRewardedVideo();
    }
}

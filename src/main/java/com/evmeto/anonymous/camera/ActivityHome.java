/*
 * Home screen activity that routes taps on its tiles to image picking, rating, more-apps, settings
 * and privacy screens, and passes any picked or captured image on to ActivityEdit. onCreate builds
 * the views, then the reusable settings dialog, then a banner ad. onClick dispatches by view id,
 * and gallery picks first go through a permission request. Picker results come back through
 * onActivityResult, keyed by the PICK_ request codes. The back key opens ExitActivity instead of
 * closing this screen.
 */
package com.evmeto.anonymous.camera;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ais.application.AdApplication;
import com.aispermission.PermissionUtils;
import com.arthisoftlib.AISCommon;
import com.arthisoftlib.ArthisoftActivity;
import com.google.android.gms.ads.AdRequest;

public class ActivityHome extends ArthisoftActivity implements View.OnClickListener {

    private LinearLayout home_camera, home_gallery, home_ads, home_rate, home_privacy, home_settings,mAdContainer;
    private LinearLayout ll_card_camera,ll_card_gallery,ll_card_rate,ll_card_more;

    private  Dialog dialog_settings, dialog_exit_alert;
    private WindowManager.LayoutParams lp_dialog_settings, lp_dialog_exit_alert;

    /**
     * Request codes that tie each startActivityForResult call to its branch in onActivityResult,
     * so PICK_GALLERY and PICK_CAMERA must stay distinct.
     */
    private final int PICK_GALLERY = 110;
    private final int PICK_CAMERA = 120;
    private final int RESULT_CROP = 115;

    private String imageFilename;
    private String TEMP_FOLDERNAME = ".temp";
    private String ROOT_PATH = Environment.getExternalStorageDirectory() + "";

    private AISCommon aisCommon;
    private com.google.android.gms.ads.AdView adViews;
    /**
     * Set to this in onCreate so anonymous listeners and AISCommon calls can pass the activity.
     */
    public ActivityHome context;

    AdApplication myApp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = this;
        aisCommon = new AISCommon(context);
        // Must run after setContentView, because findViewById only finds views in the inflated
        // layout.
        DefineViews();
        // The settings dialog is built once here and reused by every ShowSettings call.
        DialogSettings();


        // Creates adViews, which onDestroy later destroys.
        banners();
    }

    private void DefineViews() {
        // The cast requires the app's application class to be AdApplication or a subclass, or it
        // throws ClassCastException.
        myApp = (AdApplication)getApplication();

        home_gallery = findViewById(R.id.home_gallery);
        home_settings = findViewById(R.id.home_settings);
        home_ads = findViewById(R.id.home_ads);
        home_rate = findViewById(R.id.home_rate);
        ll_card_camera = findViewById(R.id.ll_card_camera);
        ll_card_gallery = findViewById(R.id.ll_card_gallery);
        ll_card_rate = findViewById(R.id.ll_card_rate);
        ll_card_more = findViewById(R.id.ll_card_more);
        home_privacy = findViewById(R.id.home_privacy);

        home_gallery.setOnClickListener(this);
        home_settings.setOnClickListener(this);
        home_ads.setOnClickListener(this);
        home_rate.setOnClickListener(this);
        ll_card_camera.setOnClickListener(this);
        ll_card_gallery.setOnClickListener(this);
        ll_card_rate.setOnClickListener(this);
        ll_card_more.setOnClickListener(this);
        home_privacy.setOnClickListener(this);



    }

    @Override
    public void onClick(final View v) {

        // Each tapped view is disabled for 1500 ms, so a double tap cannot start two pickers or
        // screens. The Handler posts back to this thread's looper, so the view is re-enabled on
        // the UI thread.
        v.setEnabled(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 1500);

        // Several ids share behaviour: home_gallery and ll_card_gallery both run the
        // permission-gated gallery pick, and home_ads and ll_card_more both show more apps. The
        // rate entries differ: home_rate opens RateActivity, ll_card_rate opens the store page,
        // and the dialog row calls rateApp.
        switch (v.getId()) {
            case R.id.home_gallery:
                // The picker opens only when the callback reports request 24 with the permission
                // granted; a denial does nothing.
                PermissionUtils.requestPermission(ActivityHome.this, 24, new PermissionUtils.OnRequestedPermissionListener() {
                    @Override
                    public void onPermissionResult(int permRequested, boolean isPermGranted) {
                        if (permRequested == 24 && isPermGranted) {
                            Intent GalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(GalleryIntent, PICK_GALLERY);
                        }
                    }
                });

                break;
            case R.id.home_ads:
               myApp.showMoreApps(context);
                break;
            case R.id.home_rate:
                Rate();
                break;
            case R.id.home_settings:
                ShowSettings();
                break;
            case R.id.ll_card_camera:
                // getImageFromCamera is given PICK_CAMERA, the code that onActivityResult checks
                // for the capture result.
                new AISCommon(context).getImageFromCamera(PICK_CAMERA);
                break;
            case R.id.ll_card_gallery:
               OpenGallery();
                break;
            case R.id.ll_card_rate:
                rateMe();
                break;
            case R.id.ll_card_more:
                myApp.showMoreApps(context);
                break;
            case R.id.home_privacy:
                startPrivacyActivity();
                break;



        }
    }

    private void OpenGallery() {
        PermissionUtils.requestPermission(ActivityHome.this, 24, new PermissionUtils.OnRequestedPermissionListener() {
            @Override
            public void onPermissionResult(int permRequested, boolean isPermGranted) {
                if (permRequested == 24 && isPermGranted) {
                    Intent GalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(GalleryIntent, PICK_GALLERY);
                }
            }
        });
    }

    /**
     * Tries the store app's market: URI first. If no activity handles it, the
     * ActivityNotFoundException falls back to the web store page for the same package id.
     */
    public void rateMe() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ getPackageName())));
        }
    }

    private void DialogSettings() {
        dialog_settings = new Dialog(this);
        dialog_settings.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_settings.setContentView(R.layout.dialog_settings);
        LinearLayout ll_st_more = dialog_settings.findViewById(R.id.ll_st_more);
        LinearLayout ll_st_rate = dialog_settings.findViewById(R.id.ll_st_rate);
        ll_st_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               myApp.showMoreApps(context);
                dialog_settings.cancel();
            }
        });

        ll_st_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.rateApp(context);
                dialog_settings.cancel();
            }
        });


        // The params start as a copy of the dialog window's current attributes, and then width and
        // height are set to the full screen size in pixels (dividing by 1 leaves them unchanged).
        // For example, a 1080x1920 screen gives a 1080x1920 dialog.
        lp_dialog_settings = new WindowManager.LayoutParams();
        lp_dialog_settings.copyFrom(dialog_settings.getWindow().getAttributes());
        int[] _Size = new AISCommon(context).getScreenSizeInPixels();
        lp_dialog_settings.width = _Size[0] / 1;
        lp_dialog_settings.height = _Size[1] / 1;


    }

    private void ShowSettings() {
        dialog_settings.show();
        // The transparent background and the saved params are reapplied after each show(), so the
        // window takes the full-screen size every time it opens.
        dialog_settings.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_settings.getWindow().setAttributes(lp_dialog_settings);
    }

    @Override
    public void onBackPressed() {
        Intent intent_finishing = new Intent(this, ExitActivity.class);
        startActivity(intent_finishing);
    }

    public void Rate() {
        Intent intent = new Intent(this, RateActivity.class);
        startActivity(intent);
    }





    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adViews is set here because onCreate always calls banners before the activity can be
        // destroyed.
        myApp.destroy();
        adViews.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("CHECK_ONACTIVITY","ON_ACTIVITY_FOR_RESULT");

        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICK_GALLERY:
                    // The picked image's URI is passed as a string under the IMAGEURI extra, the
                    // same key the camera branch uses.
                    Uri photo_uri = data.getData();
                    Intent IntentEdit = new Intent(this, ActivityEdit.class);
                    IntentEdit.putExtra("IMAGEURI", photo_uri.toString());

                   startActivity(IntentEdit);
                    break;
                case PICK_CAMERA:
                    Log.e("NOTNULL","NOT_NULL_CAMERA");
                    // The camera branch ignores data and takes the URI from AISCommon, the helper
                    // that started the capture.
                    Uri uri = new AISCommon(context).getContentUriForCamera();
                    Intent IntentEdit1 = new Intent(this, ActivityEdit.class);
                    IntentEdit1.putExtra("IMAGEURI", uri.toString());
                    startActivity(IntentEdit1);
                    break;

            }

        }




    }


    private void startPrivacyActivity() {
        startActivity(new Intent(ActivityHome.this, PrivacyActivity.class));
    }

    public void banners() {
        //Create adView.
        final RelativeLayout mRelativeLayout = findViewById(R.id.adslyout);
        //Defining the adview
        adViews = new com.google.android.gms.ads.AdView(ActivityHome.this);
        // The unit id comes from DateAndTImeAd. The medium rectangle view is added to adslyout
        // before loadAd, which loads asynchronously.
        adViews.setAdUnitId(DateAndTImeAd.ADMOB_BANNER);
        adViews.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        mRelativeLayout.addView(adViews);


        //Initiate a generic request to load it with an ad.
        AdRequest adRequests = new AdRequest.Builder().build();
        //Load the adview with the ad request.
        adViews.loadAd(adRequests);
    }
}

/*
 * Robolectric tests that start the real home screen, tap its views and follow each started intent
 * into the screen it names, checking intents, dialogs, views and ad calls. JUnit builds a new
 * instance per test, so each test gets its own freshly set-up ActivityHome from the field
 * initializers. Ad behaviour is read back by counting lines that the ad classes write under the
 * Ads log tag. Native graphics mode makes Bitmap encoding and decoding real, so pictures
 * round-trip as PNG bytes.
 */
package com.evmeto.anonymous.camera;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** The app's jobs, each from the home screen as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    private static final String STORE = "market://details?id=com.evmeto.anonymous.camera";
    private static final String MORE_APPS = "market://search?q=pub:evmeto";
    /**
     * openPicture makes the shadow content resolver answer this Uri with chosen bytes, so no media
     * store row is needed.
     */
    private static final Uri PICTURE = Uri.parse("content://media/external/images/media/7");

    /**
     * setup runs create, start, postCreate, resume and visible, leaving the home screen ready to
     * click.
     */
    private final ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
    private final ActivityHome home = controller.get();

    /**
     * Clicks the view and pops the newest intent the activity started, or null if there is none; a
     * popped intent is gone, so each is read only once.
     */
    private Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the intent names the expected class, then builds that class from the same intent
     * so its extras reach onCreate.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void answerStorage(int result) {
        home.onRequestPermissionsResult(24, new String[]{READ_EXTERNAL_STORAGE}, new int[]{result});
    }

    /** Opens the edit screen as the gallery does, on a picture that holds these bytes. */
    private ActivityEdit openPicture(byte[] bytes) {
        // The supplier gives a new stream on each open, so the picture can be read more than once.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(PICTURE, () -> new ByteArrayInputStream(bytes));
        // With the permission already granted, the gallery tap starts the pick at once instead of
        // requesting it.
        shadowOf(home.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        // tap returns the pick intent; answering it with PICTURE as data makes the home screen
        // start the edit screen, which is then the newest intent.
        shadowOf(home).receiveResult(tap(home, R.id.ll_card_gallery), Activity.RESULT_OK, new Intent().setData(PICTURE));
        return open(ActivityEdit.class, shadowOf(home).getNextStartedActivity());
    }

    private ActivityEdit openPicture() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return openPicture(png.toByteArray());
    }

    private long adLogs(String message) {
        // Ad log lines end with the unit id, so a prefix match counts each kind of event whatever
        // the id.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(message)).count();
    }

    @Test
    public void startShowsTilesAndMediumRectangleBanner() {
        assertTrue(home.findViewById(R.id.ll_card_camera).isShown());
        View banner = ((ViewGroup) home.findViewById(R.id.adslyout)).getChildAt(0);
        // MEDIUM_RECTANGLE is 250 dp high and AdView sizes itself as (int) (dp times density), so
        // at density 2 the banner must be 500 pixels high.
        assertEquals((int) (250 * home.getResources().getDisplayMetrics().density), banner.getLayoutParams().height);
    }

    @Test
    public void galleryAsksForStorageThenPicks() {
        tap(home, R.id.home_gallery);
        answerStorage(PackageManager.PERMISSION_GRANTED);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void galleryDeniedOrCancelledOpensNothing() {
        // performClick rather than tap, so the permission request intent stays queued for the
        // check below.
        home.findViewById(R.id.ll_card_gallery).performClick();
        answerStorage(PackageManager.PERMISSION_DENIED);
        // The newest start comes first: the permission request is the last thing that started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());

        shadowOf(home.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        // Granted now, the tile starts the pick at once; cancelling it with no data must open
        // nothing, leaving no intent queued.
        shadowOf(home).receiveResult(tap(home, R.id.ll_card_gallery), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cameraResultOpensEditWithCapturedUri() {
        Intent capture = tap(home, R.id.ll_card_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The result carries no data, as camera apps often return when EXTRA_OUTPUT was set, so
        // the edit screen must get the Uri saved when the capture started.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(output.toString(), shadowOf(home).getNextStartedActivity().getStringExtra("IMAGEURI"));
    }

    @Test
    public void editShowsPictureOrClosesWhenUnreadable() {
        ImageView image = openPicture().findViewById(R.id.edit_image);
        assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Text bytes decode to no bitmap, which must toast and finish the screen.
        ActivityEdit unreadable = openPicture("not a picture".getBytes());
        assertTrue(unreadable.isFinishing());
        assertEquals(home.getString(R.string.edit_unreadable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateScreenOpensStorePage() {
        RateActivity rate = open(RateActivity.class, tap(home, R.id.home_rate));
        assertEquals(STORE, tap(rate, R.id.rate_button).getDataString());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void rateInStoreFallsBackToWebWithoutMarket() {
        assertEquals(STORE, tap(home, R.id.ll_card_rate).getDataString());

        // From here, starting an intent that no activity handles throws ActivityNotFoundException,
        // as on a device without a store app.
        shadowOf(home.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        // A browser that handles only http VIEW, so the web link resolves while market still does
        // not.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        // The home screen must catch the failed market start and fall back to the web store page.
        assertEquals("http://play.google.com/store/apps/details?id=com.evmeto.anonymous.camera", tap(home, R.id.ll_card_rate).getDataString());
    }

    @Test
    public void moreAppsTilesOpenPublisherPage() {
        assertEquals(MORE_APPS, tap(home, R.id.home_ads).getDataString());
        assertEquals(MORE_APPS, tap(home, R.id.ll_card_more).getDataString());
    }

    @Test
    public void settingsOpensFullScreenAndEachRowClosesIt() {
        // Each row closes the dialog, so the dialog is reopened for every row.
        for (int row : new int[]{R.id.ll_st_rate, R.id.ll_st_more}) {
            home.findViewById(R.id.home_settings).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Full screen here means the window height equals the display height in pixels.
            assertEquals(home.getResources().getDisplayMetrics().heightPixels, dialog.getWindow().getAttributes().height);
            dialog.findViewById(row).performClick();
            assertFalse(dialog.isShowing());
        }
        // Started intents pop newest first, so the more row's search comes before the rate row's
        // store page.
        assertEquals(MORE_APPS, shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensExitWithPromoPagesBannerAndLeave() {
        home.onBackPressed();
        ExitActivity exit = open(ExitActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(((ViewGroup) exit.findViewById(R.id.adslyout1)).getChildAt(0) instanceof AdView);
        ViewPager pager = exit.findViewById(R.id.exit_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        assertEquals(home.getString(R.string.app1), shadowOf(exit).getNextStartedActivity().getDataString());

        exit.findViewById(R.id.exit_button).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void tappedTileIsDisabledFor1500Ms() {
        View tile = home.findViewById(R.id.home_rate);
        tile.performClick();
        // After 1499 ms the tile is still off, and one more millisecond turns it back on, which
        // pins the delay to exactly 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(tile.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(tile.isEnabled());
    }

    @Test
    public void privacyTileShowsPrivacyText() {
        TextView text = open(PrivacyActivity.class, tap(home, R.id.home_privacy)).findViewById(R.id.privacy_text);
        assertEquals(home.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void interstitialOnEverySecondOpenedPicture() {
        // shown is a String, so += appends each count as a digit instead of adding.
        String shown = "";
        for (int i = 0; i < 4; i++) {
            openPicture();
            shown += adLogs("interstitial shown");
        }
        // These are running totals after four pictures: 0, 1, 1, 2, so the second and fourth opens
        // each showed one, and the count carries across separate ActivityEdit instances.
        assertEquals("0112", shown);
    }

    @Test
    public void rewardedVideoShowsOnlyOnceLoadedAndBannerFillsSlot() {
        // Nothing was loaded on the rate screen, so showRewardedVideo must show nothing;
        // RewardedVideoAd.isLoaded stays false until loadAd runs.
        open(RateActivity.class, tap(home, R.id.home_rate)).showRewardedVideo(null);
        assertEquals(0, adLogs("rewarded video shown"));

        ActivityEdit edit = openPicture();
        // ActivityEdit loads the video in onCreate, so its reward button finds it loaded.
        edit.findViewById(R.id.reward_button).performClick();
        assertEquals(1, adLogs("rewarded video shown"));
        assertTrue(((ViewGroup) edit.findViewById(R.id.adslyout)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void destroyReleasesAppAds() {
        // Destroying home must release the app-level ad holder exactly once, which
        // AdApplication.destroy logs.
        controller.pause().stop().destroy();
        assertEquals(1, adLogs("ad holder destroyed"));
    }
}

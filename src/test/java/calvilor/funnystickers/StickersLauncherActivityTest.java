/*
 * Robolectric tests that start StickersLauncherActivity with the stubbed ad, +1 and MobileCore
 * classes. They check what the activity did through the lines those stubs write to the log. The
 * tests cover the home screen's ad and +1 setup, the more-apps button and its icon count kept in
 * default shared preferences, the two-step back handling, the banner's lifecycle calls, and the
 * stickers button that opens StickersStickersGrid for a result with slide animations.
 */
package calvilor.funnystickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StickersLauncherActivityTest {

    /**
     * Returns the messages logged under one tag, in order. The exact-list assertions below expect
     * each test to begin with an empty log.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static Activity start() {
        // Runs create through resume and lets the main looper run, so tasks the stubs post, such
        // as the interstitial load, have finished before this returns.
        return Robolectric.setupActivity(StickersLauncherActivity.class);
    }

    // The home screen's children: +1, stickers, more apps, banner.
    private static View homeChild(Activity activity, int index) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The content frame's only child is the layout root, and the index follows the order
        // listed above.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void startLoadsAdsAndPlusOne() {
        // Android 7 and later refuse world-writable preferences.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
        Activity activity = start();
        assertEquals(activity.findViewById(R.id.adView), homeChild(activity, 3));
        // The load is logged during creation, before the first resume.
        assertEquals(List.of("loaded", "resumed"), logs("AdView"));
        assertEquals(List.of("loaded INTERSTITIAL_ID"), logs("InterstitialAd"));
        // The second line shows that showStickee was called, which the stub only logs.
        assertEquals(List.of("started DEV_HASH_ID", "stickee shown on StickersLauncherActivity"),
                logs("MobileCore"));
        assertEquals(List.of("+1 https://play.google.com/store/apps/details?id=calvilor.funnystickers"),
                logs("PlusOneButton"));
    }

    private static int newMoreAppsBackground() {
        // Starts a fresh activity each time, so the background shows what its creation read from
        // preferences.
        return shadowOf(homeChild(start(), 2).getBackground()).getCreatedFromResId();
    }

    @Test
    public void moreAppsOpensMarketAndCyclesItsIcon() {
        Activity activity = start();
        homeChild(activity, 2).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=pub:Example Studio", market.getDataString());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        preferences.edit().putInt("moreappiconcount", 5).commit();
        assertEquals(R.drawable.fs_moreapps_5, newMoreAppsBackground());
        // A stored 5 shows icon 5, and the following start shows icon 1. The count therefore
        // advances on each start and wraps after 5.
        assertEquals(R.drawable.fs_moreapps_1, newMoreAppsBackground());
        // A stored value outside 1..5 keeps the layout's plain button background.
        preferences.edit().putInt("moreappiconcount", 9).commit();
        // This is the default background resource of a plain Button.
        int plain = shadowOf(new Button(activity).getBackground()).getCreatedFromResId();
        assertEquals(plain, newMoreAppsBackground());
    }

    @Test
    public void firstBackShowsInterstitialSecondLeaves() {
        Activity activity = start();
        for (int press = 1; press <= 2; press++) {
            assertFalse(activity.isFinishing());
            // The first press shows the interstitial that loaded at start and does not finish. The
            // second press finishes. The stub logs "shown" only once, so the check still holds on
            // the second pass.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(logs("InterstitialAd").contains("shown INTERSTITIAL_ID"));
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackBeforeInterstitialLoadsShowsNothing() {
        // create() leaves the interstitial's load pending on the main looper.
        Activity activity = Robolectric.buildActivity(StickersLauncherActivity.class).create().get();
        // The stub's load has not run yet, so the ad is not loaded.
        activity.onBackPressed();
        // Running the posted load makes the ad ready, but the second press still finishes, and
        // "shown" never appears. The first press counts even when no ad was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("loaded INTERSTITIAL_ID"), logs("InterstitialAd"));
    }

    @Test
    public void bannerPausesResumesAndIsDestroyedWithActivity() {
        Robolectric.buildActivity(StickersLauncherActivity.class).setup().pause().resume().pause().stop().destroy();
        // stop() adds no line because the stub has no stop method. The first "resumed" comes from
        // setup().
        assertEquals(List.of("loaded", "resumed", "paused", "resumed", "paused", "destroyed"), logs("AdView"));
    }

    @Test
    public void stickersButtonOpensGridOfEveryStickerAndSlidesBack() throws InterruptedException {
        Activity launcher = start();
        homeChild(launcher, 1).performClick();
        assertEquals(R.anim.slide_in_right, shadowOf(launcher).getPendingTransitionEnterAnimationResourceId());
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        // The grid is started for a result with request code 500.
        assertEquals(500, started.requestCode);

        Activity activity = Robolectric.buildActivity(StickersStickersGrid.class, started.intent).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        String[] stickers = activity.getResources().getStringArray(R.array.stickers);
        // GridView counts only the children it has laid out, so this holds only while every
        // sticker fits on screen at once.
        assertEquals(stickers.length, grid.getChildCount());
        // Square items, three to a row with the grid's spacing between them.
        int side = (grid.getWidth() - 2 * grid.getHorizontalSpacing()) / 3;
        for (int i = 0; i < stickers.length; i++) {
            assertEquals(side, grid.getChildAt(i).getWidth());
            assertEquals(side, grid.getChildAt(i).getHeight());
            ImageView image = (ImageView) grid.getChildAt(i).findViewById(R.id.img);
            // Polls for up to 200 × 50 ms (10 s) and idles the main looper each time, so a bitmap
            // delivered back to that looper can arrive.
            for (int wait = 0; wait < 200 && !(image.getDrawable() instanceof BitmapDrawable); wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            Bitmap own = BitmapFactory.decodeResource(activity.getResources(),
                    activity.getResources().getIdentifier(stickers[i], "drawable", "calvilor.funnystickers"));
            // Checks one pixel of the decoded sticker against the centre of the shown bitmap, so a
            // scaled copy still passes.
            assertEquals(own.getPixel(32, 32), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }

        // A cancelled result brings back the left and right slide animations.
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(R.anim.slide_in_left, shadowOf(launcher).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(launcher).getPendingTransitionExitAnimationResourceId());
    }
}

/*
 * Runs the home screen: it sets up a banner ad, an interstitial ad, the MobileCore ad units and a
 * +1 button, and routes button taps to the sticker grid or a store search. onCreate starts the ad
 * loads. The lifecycle callbacks pause, resume and destroy the banner in step with the activity.
 * Back presses share backPressCount, so the first press is spent on the interstitial and the
 * second one leaves.
 */
package calvilor.funnystickers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

public class StickersLauncherActivity extends Activity {

    private AdView adView;
    private PlusOneButton plusOneButton;
    private InterstitialAd interstitialAd;
    /**
     * Only incremented, never reset, so only the first back press in this activity instance is
     * intercepted.
     */
    private int backPressCount;
    public static int clickCount = 0;

    @Override
    public void closeContextMenu() {
        super.closeContextMenu();
    }

    @Override
    public void closeOptionsMenu() {
        super.closeOptionsMenu();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.homescreen);
        MobileCore.init(StickersLauncherActivity.this,getResources().getString(R.string.dev_hash_id), MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.ALL_UNITS);
        // The listener may be called once per ad unit as each becomes ready; any unit other than
        // STICKEEZ is ignored.
        MobileCore.setStickeezReadyListener(new OnReadyListener() {
            @Override
            public void onReady(MobileCore.AD_UNITS adType) {
                if (adType == MobileCore.AD_UNITS.STICKEEZ) {
                    MobileCore.showStickee(StickersLauncherActivity.this);
                }
            }
        });
        SharedPreferences preferences = getSharedPreferences("my_pref",MODE_PRIVATE);
        boolean first = preferences.getBoolean("first", true);
        plusOneButton = findViewById(R.id.plus_one_button);

        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner loading is asynchronous; the view fills in whenever the request completes.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));

        
        AdRequest ad=new AdRequest.Builder().build();
        // The interstitial needs its own request; it loads in the background, which is why
        // onBackPressed checks isLoaded.
        interstitialAd.loadAd(ad);
    }

    @Override
    public void onBackPressed() {
        backPressCount++;
        // The first back press only shows the interstitial; the next one leaves
        if (backPressCount == 1) {
            // If the ad has not finished loading, the first press does nothing visible. Trace:
            // press 1 makes the count 1 and only tries the ad; press 2 makes it 2 and falls
            // through to super, which finishes the activity.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            
        } else
            super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The banner is paused before the activity's own pause so it stops refreshing while
        // hidden.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Takes the clicked View, the signature Android requires for an onClick handler named in a
     * layout.
     */
    public void onMoreapps(View view) {
        // The market scheme is handled by the store app, which opens a publisher search.
        Intent viewIntent =new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Example Studio"));    
        startActivity(viewIntent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        // Re-initialised on every resume so the +1 state is refreshed when the user comes back;
        // the URL is built from this app's package name.
        plusOneButton.initialize("https://play.google.com/store/apps/details?id="+ getPackageName());
    }

    public void tap(View view) {
        Intent intent = new Intent(StickersLauncherActivity.this, StickersStickersGrid.class);
        // Request code 500 is not checked on return; onActivityResult reacts to any result the
        // same way.
        startActivityForResult(intent, 500);

        // Must follow startActivity directly to replace the default transition with a slide to the
        // left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Plays the mirror slide when the grid returns, whatever the request or result code.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


}

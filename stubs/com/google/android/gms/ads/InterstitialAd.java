// Stand-in for Google's interstitial ad: no ad service; a load ends on the main looper, as a
// network load would, and show logs the ad once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    /**
     * The context is ignored, while the real ad uses it to reach the ad service.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Every load succeeds, even with no ad unit id set. The real loadAd throws
     * IllegalStateException when the id is missing, and its load can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i("InterstitialAd", "loaded " + adUnitId);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "shown " + adUnitId);
        }
    }
}

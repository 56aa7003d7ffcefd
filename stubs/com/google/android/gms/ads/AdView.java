// Stand-in for Google's banner ad: a plain View that logs what it is asked to do; no ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Extends View rather than ViewGroup, unlike the real AdView, so it holds no child views and draws
 * nothing.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and fetches nothing. The real loadAd starts an asynchronous fetch that
     * can fail.
     */
    public void loadAd(AdRequest request) { Log.i("AdView", "loaded"); }
    public void pause() { Log.i("AdView", "paused"); }
    public void resume() { Log.i("AdView", "resumed"); }
    public void destroy() { Log.i("AdView", "destroyed"); }
}

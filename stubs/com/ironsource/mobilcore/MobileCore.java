// Stand-in for ironSource's MobileCore ad service: no network; a started STICKEEZ unit reports
// ready on the main looper, and showing the stickee is logged.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileCore {

    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { ALL_UNITS, STICKEEZ }

    private static OnReadyListener stickeezReadyListener;

    /**
     * The activity and log type are ignored, and nothing is fetched, so ready is always reported
     * once.
     */
    public static void init(Activity activity, String devHashId, LOG_TYPE logType, AD_UNITS... units) {
        Log.i("MobileCore", "started " + devHashId);
        for (AD_UNITS unit : units) {
            if (unit == AD_UNITS.ALL_UNITS || unit == AD_UNITS.STICKEEZ) {
                // The listener is read when the posted task runs, so one set just after init still
                // receives the call.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (stickeezReadyListener != null) {
                        stickeezReadyListener.onReady(AD_UNITS.STICKEEZ);
                    }
                });
                return;
            }
        }
    }

    public static void setStickeezReadyListener(OnReadyListener listener) {
        stickeezReadyListener = listener;
    }

    public static void showStickee(Activity activity) {
        Log.i("MobileCore", "stickee shown on " + activity.getLocalClassName());
    }
}

// Stand-in for ironSource's MobileCore ready callback.
package com.ironsource.mobilcore;

public interface OnReadyListener {

    void onReady(MobileCore.AD_UNITS adType);
}

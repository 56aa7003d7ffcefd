// Stand-in for Google's +1 button: a plain button that logs the URL it is given.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

/**
 * A plain Button here. The real +1 button is a FrameLayout that draws Google's button.
 */
public class PlusOneButton extends Button {

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs the URL. The real initialize also takes a request code or a click listener.
     */
    public void initialize(String url) {
        Log.i("PlusOneButton", "+1 " + url);
    }
}

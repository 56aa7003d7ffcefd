/*
 * A button that, when constructed, starts an endless wobble and picks one of five backgrounds from
 * a counter stored in default SharedPreferences. It then advances the counter, so each new
 * instance shows the next image, wrapping from 5 back to 1. Every constructor runs this same
 * routine.
 */
package calvilor.funnystickers.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;

import calvilor.funnystickers.R;

public class CustomButtonWithAnimation extends Button {

	private Context context;
	private SharedPreferences preferences;

	public CustomButtonWithAnimation(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		animateAndCycleIcon();

	}

	public CustomButtonWithAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		animateAndCycleIcon();

	}

	public CustomButtonWithAnimation(Context context) {
		super(context);
		this.context = context;
		animateAndCycleIcon();
	}

	private void animateAndCycleIcon() {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Pivots at half its own width and height, its centre, swinging from -30 to 30 degrees.
		// Each swing takes 1000 ms, and REVERSE swings it back.
		RotateAnimation animation = new RotateAnimation(-30.0f, 30.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(1000);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(Animation.INFINITE);

		startAnimation(animation);

		// Defaults to 1 when unset. A stored value outside 1 to 5 leaves the background unchanged
		// and is then stepped by one, so 7 becomes 8.
		int imageCount = preferences.getInt("moreappiconcount", 1);
		switch (imageCount) {
		case 1:
			setBackgroundResource(R.drawable.fs_moreapps_1);
			break;
		case 2:
			setBackgroundResource(R.drawable.fs_moreapps_2);
			break;
		case 3:
			setBackgroundResource(R.drawable.fs_moreapps_3);
			break;
		case 4:
			setBackgroundResource(R.drawable.fs_moreapps_4);
			break;
		case 5:
			setBackgroundResource(R.drawable.fs_moreapps_5);
			break;

		default:
			break;

		}

		// For example, 3 becomes 4 and 5 wraps to 1.
		if (imageCount == 5)
			imageCount = 1;
		else
			imageCount += 1;

		SharedPreferences.Editor imageCountEditor = preferences.edit();
		imageCountEditor.putInt("moreappiconcount", imageCount);
		// commit writes synchronously before returning.
		imageCountEditor.commit();

	}

}

package calvilor.funnystickers.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.c.a.b.d_2;
import com.c.a.b.e_2;

/**
 * onCreate runs before any activity, so the image loader is set up before any adapter uses it.
 */
public class StickersyMyApp extends Application {

	static SharedPreferences preferences;

	@Override
	public void onCreate() {
		// This is static, so the same preferences are shared process-wide.
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		super.onCreate();
		Context context = getApplicationContext();

		// Configure the shared image loader once for the whole application
		e_2 config = new e_2.a(context)
				.b().c().a()
				.d();

		d_2.a().a(config);
	}

	@Override
	public void registerComponentCallbacks(ComponentCallbacks callback) {
		super.registerComponentCallbacks(callback);
	}
}

/*
 * The Application runs before any activity, so it caches default SharedPreferences in a static
 * field and configures the process-wide Universal Image Loader once. StickerAdapter's calls to
 * ImageLoader.getInstance rely on that configuration.
 */
package calvilor.funnystickers.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class StickersyMyApp extends Application {

	static SharedPreferences preferences;

	@Override
	public void onCreate() {
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		super.onCreate();
		Context context = getApplicationContext();

		// Configure the shared image loader once for the whole application
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();

		// Priority NORM_PRIORITY - 2 is 3, below normal threads. LIFO serves the newest request
		// first. Denying multiple sizes keeps one cached size per image.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void registerComponentCallbacks(ComponentCallbacks callback) {
		super.registerComponentCallbacks(callback);
	}
}

/*
 * Builds grid cells for a list of drawable names. Each cell is inflated once at a fixed width and
 * height, and its holder is cached in the view tag. Every bind looks up the name as a drawable
 * resource id and passes it to the shared Universal Image Loader, which caches images in memory
 * and on disk. The loader must already be initialised, which StickersyMyApp does, and the context
 * must be an Activity.
 */
package calvilor.funnystickers.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import calvilor.funnystickers.R;
import calvilor.funnystickers.holders.StickerViewHolder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.Collection;
import java.util.List;

public final class StickerAdapter extends ArrayAdapter {

	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	int itemWidth;
	Activity activity;
	List stickers;
	int itemHeight;
	private int spacing;

	@Override
	public final void addAll(Collection collection) {
		super.addAll(collection);
	}

	@Override
	public final void remove(Object object) {
		super.remove(object);
	}

	@Override
	public final void setDropDownViewResource(int resource) {
		super.setDropDownViewResource(resource);
	}

	@Override
	public final void addAll(Object... objects) {
		super.addAll(objects);
	}

	public StickerAdapter(Context context, List objects, int itemWidth, int itemHeight, int spacing) {
		// ArrayAdapter requires a layout id, but getView inflates its own layout, so
		// simple_list_item_1 is never used.
		super(context, android.R.layout.simple_list_item_1,objects);
		
		// The cast fails with ClassCastException for a non-Activity context; the Activity is
		// needed for getLayoutInflater.
		this.activity = (Activity) context;
		this.stickers = objects;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		this.spacing = spacing;

		imageLoader = ImageLoader.getInstance();

		// resetViewBeforeLoading clears a recycled cell so the previous sticker doesn't flash.
		// EXACTLY decodes to the target size. RGB_565 uses 2 bytes per pixel instead of 4.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public final View getView(int pos, View view, ViewGroup parent) {
		StickerViewHolder holder;

		if (view == null) {

			LayoutInflater lInflater = activity.getLayoutInflater();
			// With a null parent the root's XML layout params are dropped, so the size is set
			// explicitly below.
			view = lInflater.inflate(R.layout.indiv_sticker, null);

			RelativeLayout stickerLayout = view
					.findViewById(R.id.sticker_row);

			stickerLayout.setLayoutParams(new AbsListView.LayoutParams(itemWidth,
					itemHeight));

			holder = new StickerViewHolder();
			holder.imageView = view.findViewById(R.id.img);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.progressBar = view
					.findViewById(R.id.progressBar1);
			holder.progressBar.setVisibility(View.GONE);
			holder.loaded = true;
			
			// Only freshly inflated cells play the appearing animation; recycled ones skip it.
			final Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.apearing_animation);
			holder.imageView.setAnimation(animation);			
			holder.imageView.startAnimation(animation);
			
			view.setTag(holder);
		} else {
			holder = (StickerViewHolder) view.getTag();
		}

		String stickerName = (String) stickers.get(pos);
		holder.name = stickerName;
		// getIdentifier returns 0 when no drawable has that name.
		holder.resourceId = activity.getResources().getIdentifier(stickerName,
				"drawable", activity.getPackageName());

		imageLoader.displayImage("drawable://" + holder.resourceId,
				holder.imageView, displayOptions);

		return view;
	}
}

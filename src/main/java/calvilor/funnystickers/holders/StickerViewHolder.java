/*
 * Holds one grid item's image and progress views together with its sticker name, resource id and
 * loaded flag.
 */
package calvilor.funnystickers.holders;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The views and the sticker of one grid item, kept in the item view's tag.
 */
public class StickerViewHolder {

	public ImageView imageView;
	public ProgressBar progressBar;
	public boolean loaded;
	public String name;
	public int resourceId;
}

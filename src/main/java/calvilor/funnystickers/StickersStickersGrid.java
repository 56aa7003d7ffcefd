/*
 * Shows every name in the stickers string array in a three-column GridView, sizing square items so
 * that three of them and the two gaps between them fill the display's width.
 */
package calvilor.funnystickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.util.Arrays;

import calvilor.funnystickers.adapters.StickerAdapter;

/**
 * Grid of sticker images, three square items a row filling the screen's width.
 */
public class StickersStickersGrid extends Activity {

    private static final int COLUMNS = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.stickers_grid);
        // The gap is 4 dp converted to pixels, and the cast truncates it: at density 2.625 it is
        // 10 px.
        int spacing = (int) (4 * getResources().getDisplayMetrics().density);
        // Two gaps separate three columns. With 8 px spacing on a 1080 px screen, (1080 - 16) / 3
        // = 354 px. Integer division can leave up to 2 px unused at the edge.
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - (COLUMNS - 1) * spacing) / COLUMNS;

        GridView grid = findViewById(R.id.grid);
        grid.setNumColumns(COLUMNS);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        grid.setAdapter(new StickerAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.stickers)), itemWidth, itemWidth, spacing));
    }
}

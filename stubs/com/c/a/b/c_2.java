// Stand-in for the image loader's display options under their shipped names: hands on to
// universal-image-loader's DisplayImageOptions.
package com.c.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class c_2 {

    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static final class a {

        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        public a a() { builder.cacheInMemory(true); return this; }
        public a b() { builder.cacheOnDisk(true); return this; }
        public a c() { builder.considerExifParams(true); return this; }
        public a d() { builder.resetViewBeforeLoading(true); return this; }
        public a e() { builder.imageScaleType(ImageScaleType.EXACTLY); return this; }
        public a a(Bitmap.Config config) { builder.bitmapConfig(config); return this; }
        public c_2 f() { return new c_2(builder.build()); }
    }
}

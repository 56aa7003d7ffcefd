// Stand-in for the image loader's configuration under its shipped names: hands on to
// universal-image-loader's ImageLoaderConfiguration.
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class e_2 {

    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static final class a {

        private final ImageLoaderConfiguration.Builder builder;

        public a(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public a a() { builder.tasksProcessingOrder(QueueProcessingType.LIFO); return this; }
        public a b() { builder.threadPriority(Thread.NORM_PRIORITY - 2); return this; }
        public a c() { builder.denyCacheImageMultipleSizesInMemory(); return this; }
        public e_2 d() { return new e_2(builder.build()); }
    }
}

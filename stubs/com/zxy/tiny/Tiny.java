/*
 * Stand-in for the Tiny image compression library, which no served package holds: a bitmap
 * source is scaled down to fit the options' largest side, off the main thread.
 */
package com.zxy.tiny;

import android.content.Context;
import android.graphics.Bitmap;

import app.compress.BitmapRequest;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public Source source(Bitmap bitmap) {
        return new Source(bitmap);
    }

    public static final class Source {
        private final Bitmap bitmap;

        Source(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public BitmapRequest build() {
            return new BitmapRequest(bitmap);
        }
    }

    public static class BitmapCompressOptions {
        public int maxSide = 1920;
    }
}

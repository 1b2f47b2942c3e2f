package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the Glide singleton under its shrunk name: hands on to the real Glide. */
public final class b_2 {

    /** The real Glide. */
    public final Glide a;

    public b_2(Glide glide) {
        this.a = glide;
    }

    /** The Glide of context's application. */
    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }
}

package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.shrunk.RequestManager;

/** Stand-in for Glide's with(Context) entry under its shrunk name. */
public final class c_2 {

    private c_2() {
    }

    /** The request manager for context. */
    public static RequestManager g(Context context) {
        return new RequestManager(b_2.b(context), null, null, context);
    }
}

package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.shrunk.RequestManager;

/** Stand-in for the app's generated Glide entry (GlideApp.with) under its shrunk name. */
public final class f_2 {

    private f_2() {
    }

    /** The request manager for context. */
    public static RequestManager k0(Context context) {
        return new RequestManager(b_2.b(context), null, null, context);
    }
}

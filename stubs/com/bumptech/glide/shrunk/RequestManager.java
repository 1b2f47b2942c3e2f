package com.bumptech.glide.shrunk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.b_2;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's RequestManager as the app's generated Glide classes call it (members under
 * their shrunk names): hands on to the real RequestManager of its context.
 */
public class RequestManager {

    /** The Glide it belongs to. */
    public final b_2 c;
    /** The context images load for. */
    public final Context d;
    /** The real request manager (made on first use). */
    private com.bumptech.glide.RequestManager real;

    public RequestManager(b_2 glide, Object lifecycle, Object treeNode, Context context) {
        this.c = glide;
        this.d = context;
    }

    /** The real request manager of the context. */
    public com.bumptech.glide.RequestManager e() {
        if (real == null) {
            real = Glide.with(d);
        }
        return real;
    }

    /** asBitmap: a request that decodes to a Bitmap. */
    public RequestBuilder<Bitmap> i() {
        return h(Bitmap.class);
    }

    /** asDrawable: a request that decodes to a Drawable. */
    public RequestBuilder<Drawable> j() {
        return h(Drawable.class);
    }

    /** load: a Drawable request for url. */
    public RequestBuilder<Drawable> l(String url) {
        return j().L(url);
    }

    /** setRequestOptions: options every later request starts from. */
    public void o(g8.g_2 options) {
        e().applyDefaultRequestOptions((RequestOptions) options.q);
    }

    /** as: a request that decodes to resourceClass. */
    public <R> RequestBuilder<R> h(Class<R> resourceClass) {
        return new RequestBuilder<>(c, this, resourceClass, d);
    }
}

package com.bumptech.glide.shrunk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Stand-in for Glide's RequestBuilder as the app's generated Glide classes call it (members under
 * their shrunk names): every call is handed on to a real RequestBuilder (q).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestBuilder<R> extends g8.a_2<RequestBuilder<R>> {

    /** The class the request decodes to. */
    public final Class<R> t;

    protected RequestBuilder(b_2 glide, RequestManager requestManager, Class<R> transcodeClass, Context context) {
        super(start(requestManager, transcodeClass));
        this.t = transcodeClass;
    }

    private static com.bumptech.glide.RequestBuilder start(RequestManager manager, Class<?> transcodeClass) {
        com.bumptech.glide.RequestManager real = manager.e();
        if (transcodeClass == Bitmap.class) {
            return real.asBitmap();
        }
        if (transcodeClass == Drawable.class) {
            return real.asDrawable();
        }
        return real.as(transcodeClass);
    }

    /** The real request builder. */
    private com.bumptech.glide.RequestBuilder<R> real() {
        return (com.bumptech.glide.RequestBuilder<R>) q;
    }

    /** load: the URL or path to load. */
    public RequestBuilder<R> L(String url) {
        return N(url);
    }

    /** load: a GlideUrl model. */
    public RequestBuilder<R> M(o7.a_2 url) {
        return N(url);
    }

    /** loadGeneric: any model Glide has a loader for. */
    public RequestBuilder<R> N(Object model) {
        q = real().load(model);
        return this;
    }

    /** apply: takes over the options set on other. */
    public RequestBuilder<R> G_2(g8.a_2 other) {
        return a(other);
    }

    /** clone. */
    public RequestBuilder<R> I_2() {
        return f_5();
    }

    /** listener: told when the load succeeds or fails. */
    public RequestBuilder<R> F(com.bumptech.glide.request.RequestListener listener) {
        q = real().listener(listener);
        return this;
    }

    /** transition: a cross-fade when the image arrives. */
    public RequestBuilder<R> P(y7.f_2 transition) {
        if (t == Bitmap.class) {
            q = real().transition((com.bumptech.glide.TransitionOptions) BitmapTransitionOptions.withCrossFade());
        } else {
            q = real().transition((com.bumptech.glide.TransitionOptions) DrawableTransitionOptions.withCrossFade());
        }
        return this;
    }

    /** into: starts the load into view. */
    public ViewTarget<ImageView, R> J(ImageView view) {
        return real().into(view);
    }
}

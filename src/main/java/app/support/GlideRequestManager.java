/*
 * Glide request manager whose builders are GlideRequestBuilder and whose options always reach the
 * superclass as GlideRequestOptions. The no-argument constructor hands null for all four
 * superclass arguments.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.shrunk.RequestBuilder;
import com.bumptech.glide.shrunk.RequestManager;

public final class GlideRequestManager extends RequestManager {

    protected GlideRequestManager() {
        super(null, null, null, null);
    }
    
    
    @Override
    public GlideRequestBuilder<Bitmap> i() {
        return (GlideRequestBuilder<Bitmap>) super.i();
    }
    
    
    @Override
    public GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder<Drawable>) super.j();
    }
    
    
    @Override
    public GlideRequestBuilder<Drawable> l(String string) {
        return (GlideRequestBuilder<Drawable>) super.l(string);
    }
    
    
    @Override
    public void o(g8.g_2 options) {
        // Options of any other g8.g_2 type are first passed through a on a new
        // GlideRequestOptions, so super.o only ever receives that subclass.
        if (options instanceof GlideRequestOptions) {
            super.o(options);
        } else {
            super.o(new GlideRequestOptions().a(options));
        }
    }
    
    @Override
    public RequestBuilder h(Class resourceClass) {
        return new GlideRequestBuilder<>(c, this, resourceClass, d);
    }
}

/*
 * Request options subclass that keeps chained option calls typed as GlideRequestOptions. Most
 * overrides call the superclass method and cast the result back. The exceptions are C, which calls
 * B with true; m, which sets v and returns this; and clone, which returns f_5.
 * GlideRequestManager.o wraps any other options object in a new instance of this class through a.
 */
package app.support;

public final class GlideRequestOptions extends g8.g_2 {

    
    @Override
    public final GlideRequestOptions a(g8.a_2<?> other) {
        // GlideRequestManager.o calls this on a new instance; the cast throws ClassCastException
        // if super.a returns anything but a GlideRequestOptions.
        return (app.support.GlideRequestOptions) super.a(other);
    }
    
    
    @Override
    public final g8.a_2 b() {
        return (app.support.GlideRequestOptions) super.b();
    }
    
    
    @Override
    public final g8.a_2 C(y7.e_2 transitionOption) {
        return (app.support.GlideRequestOptions) B(transitionOption, true);
    }
    
    @Override
    public g8.a_2 h(r7.l_2 diskCacheStrategy) {
        return (app.support.GlideRequestOptions) super.h(diskCacheStrategy);
    }
    
    
    @Override
    public final g8.a_2 m() {
        // Sets the inherited v directly and returns this, without calling super.m.
        v = true;
        return this;
    }
    
    
    @Override
    public g8.a_2 n() {
        return (app.support.GlideRequestOptions) super.n();
    }
    
    
    @Override
    public g8.a_2 o() {
        return (app.support.GlideRequestOptions) super.o();
    }
    
    
    @Override
    public g8.a_2 p() {
        return (app.support.GlideRequestOptions) super.p();
    }
    
    @Override
    public g8.a_2 g(Class clazz) {
        return (app.support.GlideRequestOptions) super.g(clazz);
    }
    
    
    @Override
    public final g8.a_2 f_5() {
        return (app.support.GlideRequestOptions) super.f_5();
    }
    
    
    @Override
    public final g8.a_2 z() {
        return (app.support.GlideRequestOptions) super.z();
    }
    
    
    @Override
    public final g8.a_2 y(j8.b_2 byteOption) {
        return (app.support.GlideRequestOptions) super.y(byteOption);
    }
    
    @Override
    public g8.a_2 i(y7.k_2 downsamplingStrategy) {
        return (app.support.GlideRequestOptions) super.i(downsamplingStrategy);
    }
    
    @Override
    public final g8.a_2 x(p7.f_2 option, Object yes) {
        return (app.support.GlideRequestOptions) super.x(option, yes);
    }
    
    
    @Override
    public final g8.a_2 r(int overrideWidth, int overrideHeight) {
        return (app.support.GlideRequestOptions) super.r(overrideWidth, overrideHeight);
    }
    
    
    @Override
    public final g8.a_2 s(int errorResId) {
        return (app.support.GlideRequestOptions) super.s(errorResId);
    }
    
    
    @Override
    public g8.a_2 E() {
        return (app.support.GlideRequestOptions) super.E();
    }
    
    
    @Override
    public g8.a_2 u(com.bumptech.glide.Priority priority) {
        return (app.support.GlideRequestOptions) super.u(priority);
    }
    
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone goes through f_5, so it yields whatever super.f_5 returns, cast to this class; it
        // declares CloneNotSupportedException but never throws it here.
        return f_5();
    }
    
}

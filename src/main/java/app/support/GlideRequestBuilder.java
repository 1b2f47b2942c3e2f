/*
 * Typed Glide request builder that keeps fluent chains on this subclass. Every override except m
 * forwards to a superclass method, or for L, M and C to N or B, and casts the result back to
 * GlideRequestBuilder, so callers keep chaining without a cast of their own. Instances come from
 * GlideRequestManager.h. The casts succeed only when the delegated call returns this object or
 * another GlideRequestBuilder, and fail with ClassCastException otherwise. Because the superclass
 * is used raw and TranscodeType is erased, they check only the class, not the type argument.
 */
package app.support;

import android.content.Context;

import com.bumptech.glide.shrunk.RequestBuilder;
import com.bumptech.glide.shrunk.RequestManager;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Called by GlideRequestManager to create typed requests.
     */
    protected GlideRequestBuilder(com.bumptech.glide.b_2 glide, RequestManager requestManager, Class<TranscodeType> clazz, Context context) {
        // Arguments pass straight through; the one caller shown is GlideRequestManager.h, which
        // supplies its fields c and d and itself as the manager.
        super(glide, requestManager, clazz, context);
    }
    
    
    @Override
    public GlideRequestBuilder<TranscodeType> L(String string) {
        // Goes to N rather than super.L, so a string takes the same path as the o7.a_2 overload M
        // below.
        return (GlideRequestBuilder<TranscodeType>) N(string);
    }
    
    @Override
    public final RequestBuilder G_2(g8.a_2 other) {
        return (GlideRequestBuilder<TranscodeType>) super.G_2(other);
    }
    
    
    @Override
    public final RequestBuilder I_2() {
        return (GlideRequestBuilder<TranscodeType>) super.I_2();
    }
    
    
    @Override
    public final RequestBuilder F(com.bumptech.glide.request.RequestListener targetListener) {
        return (GlideRequestBuilder<TranscodeType>) super.F(targetListener);
    }
    
    
    @Override
    public final RequestBuilder M(o7.a_2 url) {
        return (GlideRequestBuilder<TranscodeType>) N(url);
    }
    
    @Override
    public final g8.a_2 a(g8.a_2 other) {
        // Same delegation as G_2 above: the argument goes to super.G_2, not to super.a.
        return (GlideRequestBuilder<TranscodeType>) super.G_2(other);
    }
    
    
    @Override
    public GlideRequestBuilder<TranscodeType> P(y7.f_2 transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.P(transitionOptions);
    }
    
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder<TranscodeType>) super.I_2();
    }
    
    @Override
    public final GlideRequestBuilder<TranscodeType> h(r7.l_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }
    
    @Override
    public final GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder<TranscodeType>) super.d();
    }
    
    
    @Override
    public final g8.a_2 f_5() {
        // f_5 and clone both go through super.I_2, the same call that I_2 makes.
        return (GlideRequestBuilder<TranscodeType>) super.I_2();
    }
    
    
    @Override
    public final g8.a_2 y(j8.b_2 byteOption) {
        return (GlideRequestBuilder<TranscodeType>) super.y(byteOption);
    }
    
    
    @Override
    public final g8.a_2 e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }
    
    @Override
    public final GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }
    
    @Override
    public final g8.a_2 x(p7.f_2 option, Object yes) {
        return (GlideRequestBuilder<TranscodeType>) super.x(option, yes);
    }
    
    
    @Override
    public final GlideRequestBuilder<TranscodeType> r(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.r(overrideWidth, overrideHeight);
    }
    
    
    @Override
    public final GlideRequestBuilder<TranscodeType> s(int errorResId) {
        return (GlideRequestBuilder<TranscodeType>) super.s(errorResId);
    }
    
    @Override
    public final GlideRequestBuilder<TranscodeType> z() {
        return (GlideRequestBuilder<TranscodeType>) super.z();
    }
    
    @Override
    public g8.a_2 E() {
        return (GlideRequestBuilder<TranscodeType>) super.E();
    }
    
    
    @Override
    public final g8.a_2 u(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.u(priority);
    }
    
    @Override
    public final g8.a_2 n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }
    
    
    @Override
    public final g8.a_2 o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }
    
    
    @Override
    public final g8.a_2 p() {
        return (GlideRequestBuilder<TranscodeType>) super.p();
    }
    
    @Override
    public final g8.a_2 g(Class clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.g(clazz);
    }
    
    
    @Override
    public final g8.a_2 C(y7.e_2 transitionOption) {
        // Calls B with true as its second argument instead of delegating to super.C.
        return (GlideRequestBuilder<TranscodeType>) B(transitionOption, true);
    }
    
    
    @Override
    public final g8.a_2 m() {
        // Sets the inherited field v directly and returns this without calling super.m, so nothing
        // else is changed by this call.
        v = true;
        return this;
    }
    
    
    @Override
    public g8.a_2 i(y7.k_2 downsamplingStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(downsamplingStrategy);
    }
}

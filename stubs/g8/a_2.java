package g8;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Stand-in for Glide's BaseRequestOptions under its shrunk name, as the app's generated Glide
 * classes call it: every option is handed on to a real Glide options object (q), and the call
 * returns this object so chains keep their type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class a_2<T extends a_2> implements Cloneable {

    /** The real Glide options (a RequestOptions, or the real RequestBuilder). */
    public BaseRequestOptions q;
    /** Whether the options are locked. */
    public boolean v;

    protected a_2(BaseRequestOptions real) {
        this.q = real;
    }

    /** This object as its own type. */
    protected final T self() {
        return (T) this;
    }

    /** apply: takes over the options set on other. */
    public T a(a_2<?> other) {
        q = q.apply(other.q);
        return self();
    }

    /** autoClone: later changes go to copies. */
    public T b() {
        q = q.autoClone();
        return self();
    }

    /** fitCenter. */
    public T d() {
        q = q.fitCenter();
        return self();
    }

    /** circleCrop. */
    public T e() {
        q = q.circleCrop();
        return self();
    }

    /** dontAnimate. */
    public T E() {
        q = q.dontAnimate();
        return self();
    }

    /** centerCrop. */
    public T j() {
        q = q.centerCrop();
        return self();
    }

    /** optionalCenterCrop. */
    public T n() {
        q = q.optionalCenterCrop();
        return self();
    }

    /** optionalCenterInside. */
    public T o() {
        q = q.optionalCenterInside();
        return self();
    }

    /** optionalFitCenter. */
    public T p() {
        q = q.optionalFitCenter();
        return self();
    }

    /** dontTransform. */
    public T z() {
        q = q.dontTransform();
        return self();
    }

    /** clone: a copy with its own real options. */
    public T f_5() {
        try {
            a_2<T> copy = (a_2<T>) super.clone();
            copy.q = q.clone();
            copy.v = false;
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** decode: the resource class to decode to. */
    public T g(Class clazz) {
        q = q.decode(clazz);
        return self();
    }

    /** diskCacheStrategy. */
    public T h(r7.l_2 diskCacheStrategy) {
        q = q.diskCacheStrategy(diskCacheStrategy.f);
        return self();
    }

    /** downsample. */
    public T i(y7.k_2 downsampleStrategy) {
        q = q.downsample(downsampleStrategy.a);
        return self();
    }

    /** lock. */
    public T m() {
        v = true;
        q = q.lock();
        return self();
    }

    /** override: the target size in pixels. */
    public T r(int width, int height) {
        q = q.override(width, height);
        return self();
    }

    /** placeholder: the resource shown while loading. */
    public T s(int resourceId) {
        q = q.placeholder(resourceId);
        return self();
    }

    /** priority. */
    public T u(Priority priority) {
        q = q.priority(priority);
        return self();
    }

    /** set: an option's value. */
    public T x(p7.f_2 option, Object value) {
        q = q.set(option.a, value);
        return self();
    }

    /** signature: the key that tells cached versions apart. */
    public T y(j8.b_2 signature) {
        q = q.signature(signature.a);
        return self();
    }

    /** transform with a required transformation. */
    public T C(y7.e_2 transformation) {
        return B(transformation, true);
    }

    /** transform; an optional transformation is skipped for resources it does not fit. */
    public T B(y7.e_2 transformation, boolean required) {
        q = required ? q.transform(transformation) : q.optionalTransform(transformation);
        return self();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return f_5();
    }
}

package r7;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's DiskCacheStrategy under its shrunk name: names a real strategy. */
public class l_2 {

    /** ALL: caches both the source data and the decoded resource. */
    public static final l_2 a = new l_2(DiskCacheStrategy.ALL);

    /** The real strategy. */
    public final DiskCacheStrategy f;

    public l_2(DiskCacheStrategy strategy) {
        this.f = strategy;
    }
}

package y7;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stand-in for Glide's DownsampleStrategy under its shrunk name: names a real strategy. */
public class k_2 {

    /** The real strategy. */
    public final DownsampleStrategy a;

    public k_2(DownsampleStrategy strategy) {
        this.a = strategy;
    }
}

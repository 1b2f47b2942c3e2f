package p7;

import com.bumptech.glide.load.Option;

/** Stand-in for Glide's Option under its shrunk name: names a real option. */
public class f_2<T> {

    /** The real option. */
    public final Option<T> a;

    public f_2(Option<T> option) {
        this.a = option;
    }
}

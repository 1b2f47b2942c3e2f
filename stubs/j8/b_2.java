package j8;

import com.bumptech.glide.load.Key;

/** Stand-in for a Glide signature key under its shrunk name: names a real key. */
public class b_2 {

    /** The real key. */
    public final Key a;

    public b_2(Key key) {
        this.a = key;
    }
}

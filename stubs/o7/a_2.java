package o7;

import com.bumptech.glide.load.model.GlideUrl;

/** Stand-in for Glide's GlideUrl under its shrunk name. */
public class a_2 extends GlideUrl {

    public a_2(String url) {
        super(url);
    }
}

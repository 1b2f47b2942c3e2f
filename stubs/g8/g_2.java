package g8;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in for Glide's RequestOptions under its shrunk name: a real RequestOptions behind g8.a_2's calls. */
@SuppressWarnings("rawtypes")
public class g_2 extends a_2<a_2> {

    public g_2() {
        super(new RequestOptions());
    }
}

/*
 * Builds a request that sends the search query, form-encoded, to a fixed search endpoint, with
 * caching disabled through a header. Results go to listener and failures to errorListener.
 */
package app.ui.callbacks;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.v_2;

import d7.n_2;

import java.util.HashMap;
import java.util.Map;

public final class YtSearchRequest extends n_2 {
    public final String query;

    public YtSearchRequest(v_2 listener, f0_2 errorListener, String query) {
        super(1, "https://yt1s.com/api/ajaxSearch/index", listener, errorListener);
        this.query = query;
    }

    @Override
    public final String i() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public final Map<String, String> l() {
        return android.support.v4.media.e_2.l("cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded");
    }

    @Override
    public final Map<String, String> m() {
        // The body carries a single form parameter q; a null query is stored as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("q", query);
        return params;
    }
}

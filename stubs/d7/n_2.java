package d7;

import java.util.Collections;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Stand-in for Volley's StringRequest under its shrunk name: the body type, headers and form
 * parameters come from i(), l() and m(), which subclasses override.
 */
public abstract class n_2 extends StringRequest {

    protected n_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** The body's content type. */
    public String i() {
        return super.getBodyContentType();
    }

    /** Extra request headers. */
    public Map<String, String> l() {
        return Collections.emptyMap();
    }

    /** Form parameters of the body, or null for none. */
    public Map<String, String> m() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return i();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return l();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return m();
    }
}

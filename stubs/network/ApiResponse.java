package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Stand-in for Volley's Response under its shrunk name: only its error listener. */
public final class ApiResponse {

    private ApiResponse() {
    }

    /** Volley's error listener, its callback under the shrunk name h. */
    public interface ErrorListener extends Response.ErrorListener {
        void h(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            h(error);
        }
    }
}

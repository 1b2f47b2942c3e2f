package c7;

import com.android.volley.Response;

/** Stand-in for Volley's Response under its shrunk name: only its Listener type is named. */
public final class l_2 {

    private l_2() {
    }

    /** Response.Listener: b gets each parsed response Volley delivers. */
    public interface b_2<T> extends Response.Listener<T> {

        /** Called with the parsed response. */
        void b(T response);

        @Override
        default void onResponse(T response) {
            b(response);
        }
    }
}

package b9;

import android.content.Context;

/** The link resolver (CastHelper) under its shrunk name: its fields d, e and b and resolve call b(link). */
public class b_2 extends CastHelper {

    public b_2(Context context) {
        super(context);
    }
}

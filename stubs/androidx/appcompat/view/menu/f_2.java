package androidx.appcompat.view.menu;

import android.content.Context;

/** Stand-in for AppCompat's MenuBuilder under its shrunk name. */
public class f_2 extends MenuBuilder {

    public f_2(Context context) {
        super(context);
    }
}

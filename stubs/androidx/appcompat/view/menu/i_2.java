package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.R;

/**
 * Stand-in for AppCompat's MenuPopupHelper under its shrunk name: h asks for item icons to be
 * shown; j is the popup, there once the menu has been shown.
 */
public class i_2 extends MenuPopupHelper {

    /** Whether item icons are shown. */
    public boolean h;
    /** The popup, once shown. */
    public n.d_2 j;

    public i_2(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor, false, R.attr.popupMenuStyle);
    }

    @Override
    public void show() {
        setForceShowIcon(h);
        super.show();
        j = new n.d_2(this);
    }
}

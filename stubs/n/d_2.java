package n;

import androidx.appcompat.view.menu.MenuPopupHelper;

/** Stand-in for AppCompat's MenuPopup under its shrunk name: hands on to the helper that shows it. */
public class d_2 {

    /** The helper showing the popup. */
    public final MenuPopupHelper a;

    public d_2(MenuPopupHelper helper) {
        this.a = helper;
    }

    /** setForceShowIcon. */
    public void p(boolean forceShowIcon) {
        a.setForceShowIcon(forceShowIcon);
    }
}

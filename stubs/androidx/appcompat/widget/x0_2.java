package androidx.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.view.menu.i_2;

/**
 * Stand-in for AppCompat's PopupMenu under its shrunk name: a menu (b) shown next to an anchor
 * view by a real MenuPopupHelper (d); the listener (e) hears of the chosen item.
 */
public class x0_2 {

    /** The context. */
    public final Context c;
    /** The anchor view. */
    public final View f;
    /** The menu. */
    public final f_2 b;
    /** The helper that shows the menu. */
    public final i_2 d;
    /** Told of the chosen item. */
    public PopupMenu.OnMenuItemClickListener e;

    public x0_2(Context context, View anchor) {
        this.c = context;
        this.f = anchor;
        this.b = new f_2(context);
        this.b.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        this.d = new i_2(context, b, anchor);
        this.d.setGravity(Gravity.NO_GRAVITY);
    }

    /** The inflater for the menu's items. */
    public MenuInflater a() {
        return new SupportMenuInflater(c);
    }

    /** Shows the menu. */
    public void b() {
        d.show();
    }

    /** OnMenuItemClickListener. */
    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }
}

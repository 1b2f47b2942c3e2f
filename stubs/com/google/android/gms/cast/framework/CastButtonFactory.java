package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Stand-in for Google Cast's CastButtonFactory: sets up the menu item of the cast (media route)
 * button. There is no route picker here; the item shows only while a cast device is known (the
 * cast state is not NO_DEVICES_AVAILABLE), that is once a session has been started by hand.
 */
public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    /** Finds the cast button's item in the menu, sets whether it shows, and hands it back. */
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is "
                    + menuResourceId + ".");
        }
        item.setVisible(CastContext.getSharedInstance(context).getCastState()
                != CastState.NO_DEVICES_AVAILABLE);
        return item;
    }
}

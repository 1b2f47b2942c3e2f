package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.galvevik.app.ui.users.ProfilesAdapter;

/**
 * The profiles screen as the listener of its adapter's items (a lambda class R8 put in this
 * package): the item click listeners reach the screen through {@link #d}.
 */
public final class d_2 implements ProfilesAdapter.ItemListener, ProfilesAdapter.ItemClickListener {

    /** The profiles screen. */
    public final Object d;

    public d_2(Object d) {
        this.d = d;
    }
}

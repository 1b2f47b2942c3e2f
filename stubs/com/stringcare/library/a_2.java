package com.stringcare.library;

import android.content.Context;

/** Stand-in for the StringCare library's context holder: keeps the context it is given. */
public final class a_2 {

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}

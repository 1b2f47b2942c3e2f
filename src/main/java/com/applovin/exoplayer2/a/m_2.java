package com.applovin.exoplayer2.a;

import android.widget.Toast;

import ln.c_2;

/**
 * One of the app's merged callbacks; the kind picks the body. The code makes kind 23 only: the
 * listener of the settings screen's subscription-ended toast, told when the toast's window was
 * already gone. The notice is then simply not shown.
 */
public final class m_2 implements c_2.BadTokenListener {

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Toast toast) {
    }
}

/*
 * Holds a state value and a target so one object serves either as an accessibility action that
 * moves a side sheet to that state or as a listener callback passing target, state and the
 * listener to a static handler.
 */
package com.applovin.exoplayer2.a;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class j0_2 implements com.applovin.exoplayer2.l.p_2.a_2, AccessibilityViewCommand {
    public final int kind;
    public final Object target;
    public final int state;

    public j0_2(int state, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior<?>) this.target).setState(this.state);
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 picks the first handler; every other kind, negative ones included, picks the
        // second.
        switch (this.kind) {
            case 0:
                a_2.X((b_2.a_2) this.target, this.state, (b_2) obj);
                return;
            default:
                a_2.Z((b_2.a_2) this.target, this.state, (b_2) obj);
                return;
        }
    }
}

package androidx.activity;

import android.os.Bundle;

/**
 * One class serving two saved-state providers, chosen by kind.
 */
public final /* synthetic */ class d_2 implements androidx.savedstate.a_2.b_2 {
    public final /* synthetic */ int a;
    public final /* synthetic */ ComponentActivity b;

    public d_2(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override // androidx.savedstate.a_2.b_2
    public final Bundle a() {
        int kind = this.a;
        ComponentActivity componentActivity = this.b;
        // Kind 0 saves the activity result registry; any other kind casts the activity to t_2,
        // which throws ClassCastException if it is not one.
        switch (kind) {
            case 0: {
                Bundle outState = new Bundle();
                componentActivity.getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            }
            default:
                return androidx.fragment.app.t_2.m((androidx.fragment.app.t_2) componentActivity);
        }
    }
}

package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertDialog under its shrunk name: only its Builder is named. */
public final class g_2 {

    private g_2() {
    }

    /** AlertDialog.Builder: the real builder, with the shrunk names the app calls. */
    public static class a_2 extends AlertDialog.Builder {

        /** Parameters set as fields before show. */
        public final Params a = new Params();

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** setItems: the list of choices and their click listener. */
        public a_2 c(CharSequence[] items, DialogInterface.OnClickListener listener) {
            setItems(items, listener);
            return this;
        }

        /** setTitle from a string resource. */
        public a_2 l(int titleId) {
            setTitle(titleId);
            return this;
        }

        /** show: builds and shows the dialog. */
        public AlertDialog m() {
            setCancelable(a.m);
            return show();
        }

        /** The builder's parameters. */
        public static class Params {
            /** Whether back and outside touches cancel the dialog. */
            public boolean m = true;
        }
    }
}

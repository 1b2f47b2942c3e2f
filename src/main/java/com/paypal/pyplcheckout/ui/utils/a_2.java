/*
 * Holds an action option's type, size, label and callback in final fields set once by its
 * constructor, with no behaviour of its own.
 */
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function1;

public final class a_2 implements y4.ActionSheet.ActionOption {
    public final int type;
    public final int size;

    public final String label;
    public final Function1 callback;

    public a_2(int type, int size, String label, Function1 callback) {
        this.type = type;
        this.size = size;
        this.label = label;
        this.callback = callback;
    }
}

package com.chivorn.smartmaterialspinner;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for SmartMaterialSpinner's searchable list dialog under its shrunk name: the views and
 * colours its item adapter reads are plain fields.
 */
public class b_2 extends DialogFragment {

    /** The adapter of the items. */
    public ArrayAdapter<Object> c;
    /** The search box. */
    public SearchView f;
    /** The list of items. */
    public ListView h;
    /** The item text view being bound. */
    public TextView i;
    /** The item's background view. */
    public View j;
    /** The colour of the text matching the search (0 for none). */
    public int u;
    /** The item background colour (0 for none). */
    public int v;
    /** The item text colour (0 for none). */
    public int w;
    /** The selected item's text colour (0 for none). */
    public int x;
    /** The selected position, or -1. */
    public int y = -1;
    /** The selected item. */
    public Object z;
    /** The item typeface. */
    public Typeface E;
}

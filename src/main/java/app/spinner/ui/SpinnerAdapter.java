/*
 * Renders each spinner row by letting ArrayAdapter build the view, then styling it from fields of
 * the b_2 object it holds. Every call stores the row's TextView in spinner.i and applies E as its
 * typeface. A nonzero v, w, u or x turns on its colour, and zero leaves that step out. Text that
 * matches f's query is coloured u, and the row whose item equals z is coloured x.
 */
package app.spinner.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.t_2;

import com.chivorn.smartmaterialspinner.b_2;

import java.util.List;

public final class SpinnerAdapter extends ArrayAdapter<Object> {
    public final b_2 spinner;

    public SpinnerAdapter(b_2 spinner1, t_2 context, int layout, List<Object> list) {
        super(context, layout, list);
        this.spinner = spinner1;
    }


    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        view = super.getView(position, view, viewGroup);
        this.spinner.i = (TextView) view;
        this.spinner.i.setTypeface(this.spinner.E);
        // Copies the text before any colouring, so the span applies to the plain item text.
        SpannableString spannableString = new SpannableString(this.spinner.i.getText());
        if (this.spinner.v != 0) {
            this.spinner.j.setBackgroundColor(this.spinner.v);
        }


        if (this.spinner.w != 0) {
            this.spinner.i.setTextColor(this.spinner.w);
            // The query highlight runs only when w is also nonzero.
            if (this.spinner.u != 0) {
                if (this.spinner.f.getQuery() != null && !this.spinner.f.getQuery().toString().isEmpty()) {
                    // Highlight the part of the item text that matches the search query
                    String query = this.spinner.f.getQuery().toString().toLowerCase();
                    String itemAt = this.spinner.i.getText().toString().toLowerCase();
                    // Both strings are lowercased, so matching ignores case; e.g. query "ab" in
                    // "xABc" gives index 1 and colours characters 1 to 3.
                    int indexMatch = itemAt.indexOf(query);
                    // A row the filter has not removed yet may not hold the query.
                    if (indexMatch >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(this.spinner.u),
                                indexMatch, indexMatch + query.length(), 0);
                        this.spinner.i.setText(spannableString, TextView.BufferType.SPANNABLE);
                    }
                }
            }
        }
        Object selectedItem = this.spinner.c.getItem(position);

        // A null item never matches z, and x stays unused while it is zero.
        if (this.spinner.x != 0 && position >= 0
                && selectedItem != null && selectedItem.equals(this.spinner.z)) {
            this.spinner.i.setTextColor(this.spinner.x);
        }
        return view;
    }
}

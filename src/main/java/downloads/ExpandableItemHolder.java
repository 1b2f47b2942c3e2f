package downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A list row with a part that opens and closes: clicking its header toggles the part, and the
 * header's arrow turns with it.
 */
public class ExpandableItemHolder extends RecyclerView.ViewHolder {

    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;

    public ExpandableItemHolder(View view) {
        super(view);
        expansionHeader = view.findViewById(R.id.expansion_header);
        expandableLayout = view.findViewById(R.id.expandable_layout);
        expansionHeader.setOnClickListener(v -> toggle());
    }

    /** Opens the part when it is closed or closing, closes it otherwise. */
    public void toggle() {
        int state = expandableLayout.g;
        expandableLayout.a(!(state == ExpandableLayout.EXPANDING || state == ExpandableLayout.EXPANDED));
        expansionHeader.b(!expansionHeader.expanded, true);
    }
}

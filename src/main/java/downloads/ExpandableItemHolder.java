package downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A list row with a part that opens and closes: clicking its header toggles the part, and the
 * header's arrow turns with it (phone.b_2 kind 3).
 */
public class ExpandableItemHolder extends RecyclerView.ViewHolder {

    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;

    public ExpandableItemHolder(View view) {
        super(view);
        expansionHeader = view.findViewById(R.id.expansion_header);
        expandableLayout = view.findViewById(R.id.expandable_layout);
        expansionHeader.setOnClickListener(new b_2(this, 3));
    }
}

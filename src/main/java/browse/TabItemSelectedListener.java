package browse;

import android.view.View;
import android.widget.AdapterView;

import credits.CastMember;

/**
 * The spinner's listener of the networks screen: a pick shows the titles of that network, or the
 * channels of that live category while the screen shows the live channels.
 */
public final class TabItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GenreTabFragment parent;

    public TabItemSelectedListener(GenreTabFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        CastMember picked = (CastMember) spinner.getItemAtPosition(position);
        if (parent.live) {
            parent.streamingGenresViewModel.errorMessage.setValue(picked.getId());
        } else {
            parent.networksViewModel.errorMessage.setValue(picked.getId());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinner) {
    }
}

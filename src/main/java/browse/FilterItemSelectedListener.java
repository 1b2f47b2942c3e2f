package browse;

import android.view.View;
import android.widget.AdapterView;

import credits.CastMember;

/**
 * The genre spinner's listener of the lists screen: a pick shows the titles of that genre of the
 * kind the filter chose last ("kind/id" in the view model's key).
 */
public final class FilterItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GenreFilterFragment parent;

    public FilterItemSelectedListener(GenreFilterFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        CastMember genre = (CastMember) spinner.getItemAtPosition(position);
        parent.viewModel.genreCounts.setValue(parent.kind + "/" + genre.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinner) {
    }
}

package browse;

import android.view.View;
import android.widget.AdapterView;

import credits.CastMember;

/**
 * The genre spinner's listener of the genres screen: a pick shows the titles of every kind of
 * that genre ("media/id" in the view model's key).
 */
public final class DetailHolder implements AdapterView.OnItemSelectedListener {

    /** The genres screen, read as parent and fragment. */
    public final GenreFragment parent;
    public final GenreFragment fragment;

    public DetailHolder(GenreFragment parent) {
        this.parent = parent;
        this.fragment = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        CastMember genre = (CastMember) spinner.getItemAtPosition(position);
        parent.viewModel.genreCounts.setValue("media/" + genre.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinner) {
    }
}

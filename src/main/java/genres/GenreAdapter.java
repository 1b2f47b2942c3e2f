package genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import credits.CastMember;

import java.util.List;

import movies.MovieAdapter;

import repository.AppComponent;

/**
 * The genres offered on the search screen: a tap on one shows its titles of every kind, paged, in
 * a bottom dialog over the whole screen (dialog_movies_by_genres), while the main screen lives. A
 * null items list counts as empty.
 */
public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreHolder> {

    public List<CastMember> items;
    public FragmentActivity activity;
    /** The main screen, whose life the genre's titles follow. */
    public final Context context;
    public final AppComponent appComponent;
    /** The id of the genre last picked, which the titles shown follow. */
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    /** The grid of the picked genre's titles, read as moviesAdapter and gridAdapter. */
    public final MovieAdapter moviesAdapter;
    public final MovieAdapter gridAdapter;

    public GenreAdapter(Context context, AppComponent appComponent) {
        this.context = context;
        this.appComponent = appComponent;
        this.moviesAdapter = new MovieAdapter(context);
        this.gridAdapter = moviesAdapter;
    }

    @NonNull
    @Override
    public GenreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreHolder holder, int position) {
        CastMember genre = items.get(position);
        holder.name.setText(genre.getName());
        holder.itemView.setOnClickListener(new e_2(16, holder, genre));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** The name of one genre. */
    public static final class GenreHolder extends RecyclerView.ViewHolder {

        /** The only view type of the genres. */
        public static final int viewType = 0;

        /** The list, read as owner and outer. */
        public final GenreAdapter owner;
        public final GenreAdapter outer;
        public final TextView name;

        public GenreHolder(GenreAdapter owner, View itemView) {
            super(itemView);
            this.owner = owner;
            this.outer = owner;
            name = itemView.findViewById(R.id.text_title);
        }
    }
}

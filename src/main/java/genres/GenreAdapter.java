package genres;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.r0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import com.applovin.exoplayer2.n0_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;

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
    public final p0_2<String> selectedGenreId = new p0_2<>();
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
        holder.itemView.setOnClickListener(view -> showTitles(holder, genre));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** The dialog of the genre's titles, as a four-column grid. */
    private void showTitles(GenreHolder holder, CastMember genre) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                n0_2.e(dialog, 1, R.layout.dialog_movies_by_genres, false));
        r0_2.j(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName());
        selectedGenreId.setValue(genre.getId());
        h1_2.c(selectedGenreId, new GenreTransform(holder, 0))
                .observe((BaseActivity) context, moviesAdapter::submitList);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.addItemDecoration(new GridSpacingDecoration(3, UiUtils.dpToPx(context, 0)));
        list.setAdapter(moviesAdapter);
        r0_2.i(dialog, 16, dialog.findViewById(R.id.bt_close), params);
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

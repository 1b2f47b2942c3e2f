/*
 * Shows cast members in a recycled grid. Each row inflates item_movie and shows the member's name
 * and profile picture; a tap starts the screen named by CAST_DETAILS with the member as the "cast"
 * extra. DIFF tells the base class which rows stand for the same member (by id) and whether what a
 * row shows has changed (name and picture path), so a new list redraws only the rows that differ.
 */
package app.casters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;

import credits.CastMember;

import java.util.Objects;

import repository.MediaRepository;

import x4.g0_2;

/**
 * The paged grid of the home's casters dialog: each cast member shows their picture and name, and
 * a tap opens their details screen with the member as the "cast" extra.
 */
public final class CastersAdapter extends g0_2<CastMember, CastersAdapter.CasterHolder> {

    /** The cast member screen, by class name. */
    public static final String CAST_DETAILS = "com.galvevik.app.ui.casts.CastDetailsActivity";

    private static final DiffUtil.ItemCallback<CastMember> DIFF = new DiffUtil.ItemCallback<CastMember>() {
        @Override
        public boolean areItemsTheSame(@NonNull CastMember oldItem, @NonNull CastMember newItem) {
            // Identity rests on the id alone, and Objects.equals makes two null ids count as the
            // same item.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CastMember oldItem, @NonNull CastMember newItem) {
            // Only the name and picture path are compared because they are all a row displays; a
            // change to either one rebinds the row.
            return Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getProfilePath(), newItem.getProfilePath());
        }
    };

    public final Context context;
    public final MediaRepository mediaRepository;

    public CastersAdapter(Context context, MediaRepository mediaRepository) {
        super(DIFF);
        this.context = context;
        this.mediaRepository = mediaRepository;
    }

    @NonNull
    @Override
    public CasterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CasterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CasterHolder holder, int position) {
        CastMember member = c(position);
        // A member can be null here, so every part a previous bind set is cleared: a reused holder
        // then shows no stale name or picture, and a tap does nothing.
        if (member == null) {
            holder.name.setText(null);
            holder.picture.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.name.setText(member.getName());
        UiUtils.loadImage(context, holder.picture, member.getProfilePath());
        // The listener captures this bind's member, so binding the holder again replaces the tap
        // target along with the text and picture.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent()
                .setClassName(context, CAST_DETAILS).putExtra("cast", member)));
    }

    /** The picture and name of one cast member. */
    public static final class CasterHolder extends RecyclerView.ViewHolder {

        public final ImageView picture;
        public final TextView name;

        public CasterHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.image_poster);
            name = itemView.findViewById(R.id.text_title);
        }
    }
}

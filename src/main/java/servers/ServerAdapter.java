package servers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.casts.CastDetailsActivity;

import credits.CastMember;

import df.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast row of a details screen: each member's photo and name; a tap opens the member's screen
 * (CastDetailsActivity, extra "cast"). The cast comes from the app's server (fromServer) or from
 * TMDB, whose photo paths are relative to TMDB's image host.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerHolder> {

    /** The host of TMDB's profile photos, for the relative paths TMDB gives. */
    public static final String TMDB_IMAGES = "https://image.tmdb.org/t/p/w185";

    public final AppSession settingsManager;
    /** The screen of the list, read as host and playerActivity. */
    public final Context host;
    public final Context playerActivity;
    public final boolean fromServer;
    public final List<CastMember> items = new ArrayList<>();

    public ServerAdapter(AppSession settingsManager, Context host, boolean fromServer) {
        this.settingsManager = settingsManager;
        this.host = host;
        this.playerActivity = host;
        this.fromServer = fromServer;
    }

    /** Shows the members, in place of those shown; a null list shows none. */
    public void setItems(List<CastMember> casts) {
        items.clear();
        addCasts(casts);
    }

    /** Adds the members after those shown; a null list adds none. */
    public void addCasts(List<CastMember> casts) {
        if (casts != null) {
            items.addAll(casts);
        }
        notifyDataSetChanged();
    }

    @Override
    public ServerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cast, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerHolder holder, int position) {
        CastMember member = items.get(position);
        holder.name.setText(member.getName());
        String photo = member.getProfilePath();
        if (!fromServer && photo != null && photo.startsWith("/")) {
            photo = TMDB_IMAGES + photo;
        }
        UiUtils.loadImage(host, holder.photo, photo);
        holder.itemView.setOnClickListener(view -> host.startActivity(
                new Intent(host, CastDetailsActivity.class).putExtra("cast", member)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The photo and name views of one member. */
    public final class ServerHolder extends RecyclerView.ViewHolder {

        /** Read by listeners only to load the class; the value is not used. */
        public static int CLASS_INIT;

        /** The list of the row. */
        public final ServerAdapter this$0 = ServerAdapter.this;
        public final ImageView photo;
        public final TextView name;

        public ServerHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.image_cast);
            name = itemView.findViewById(R.id.text_cast_name);
        }
    }
}

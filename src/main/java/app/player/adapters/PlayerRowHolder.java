package app.player.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

/** A row of one of the player's lists: one line of text (item_player_row). */
public class PlayerRowHolder extends RecyclerView.ViewHolder {

    public final TextView text;

    public PlayerRowHolder(TextView text) {
        super(text);
        this.text = text;
    }

    /** Inflates a row for parent. */
    public static PlayerRowHolder create(ViewGroup parent) {
        return new PlayerRowHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_row, parent, false));
    }
}

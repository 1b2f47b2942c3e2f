package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvevik.app.R;

import app.player.controller.PlayerController;

/**
 * View binding of the player's control bar (player_controls): back, the title playing and the
 * sources button, with the player's state it shows.
 */
public final class PlayerControlsBinding {

    public final View rootView;
    public final ImageButton backButton;
    public final TextView mediaTitle;
    public final ImageButton sourcesButton;

    /** The state the bar shows. */
    public PlayerController playerController;

    private PlayerControlsBinding(View rootView, ImageButton backButton, TextView mediaTitle, ImageButton sourcesButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.mediaTitle = mediaTitle;
        this.sourcesButton = sourcesButton;
    }

    public View getRoot() {
        return rootView;
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    /** Shows controller's title in the bar. */
    public void setPlayerController(PlayerController controller) {
        this.playerController = controller;
        mediaTitle.setText(controller.getMediaTitle());
    }

    /** Binds an inflated player_controls. */
    public static PlayerControlsBinding bind(View root) {
        return new PlayerControlsBinding(root, root.findViewById(R.id.player_back),
                root.findViewById(R.id.media_title), root.findViewById(R.id.sources_button));
    }
}

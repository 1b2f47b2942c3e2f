package app.player.dialogs;

import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;

/**
 * The qualities of an episode link picked in the player's sources sheet, as the rows of its player
 * chooser read them (RewardedAdClickListener kinds 8 and 9): the pick they play for.
 */
public final class EpisodeLinksAction {

    public final PlayerItemClickHandler callback;

    public EpisodeLinksAction(PlayerItemClickHandler callback) {
        this.callback = callback;
    }
}

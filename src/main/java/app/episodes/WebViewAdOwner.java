package app.episodes;

/** The web-view ad shown before a title row plays: the row whose title it unlocks. */
public final class WebViewAdOwner {

    public final PlayerOptionsAdapter.PlayerOptionsHolder playerOptions;

    public WebViewAdOwner(PlayerOptionsAdapter.PlayerOptionsHolder playerOptions) {
        this.playerOptions = playerOptions;
    }
}

package controls;

/** Hears of the player's controls: shown or hidden, a seek started or ended, the source changed. */
public interface PlayerControlsListener {

    void onControlsShown();

    void onControlsHidden();

    void onSeekStarted();

    void onSeekEnded();

    void onSourceChanged();
}

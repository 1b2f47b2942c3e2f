package app.handlers;

/**
 * Holds the episode row whose links are being played, for the player choices of its sheet.
 */
public final class SeasonLinksCallback {
    /** The row. */
    public final SerieFragment.SerieActionHandler this$1;

    public SeasonLinksCallback(SerieFragment.SerieActionHandler row) {
        this.this$1 = row;
    }
}

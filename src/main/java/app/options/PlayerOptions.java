package app.options;

/**
 * The options a quality list of a title hands on to its player chooser's VLC row
 * (QualityChoiceListener); none are read, and the lists built in the app pass none.
 */
public final class PlayerOptions {
}

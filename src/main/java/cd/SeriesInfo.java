package cd;

/**
 * What MovieDetailViewModel.watchlist holds for a title. No screen sets or reads a value of it, so
 * it carries no fields.
 */
public class SeriesInfo {
}

package external;

/**
 * The ids another catalogue (TMDB) gives a series.
 */
public class ExternalIds {
}

package external;

/**
 * A language of the TMDB configuration list.
 */
public class Language {
}

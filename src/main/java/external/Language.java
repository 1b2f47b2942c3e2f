package external;

/** One language of the TMDB configuration/languages list. */
public class Language {
}

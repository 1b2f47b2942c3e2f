package genres;

/**
 * A page of the titles of a genre, network, category or list.
 */
public class GenreMediaResponse {
}

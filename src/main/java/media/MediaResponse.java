package media;

import genres.GenreMediaResponse;

/**
 * A page of titles of one media type, or of one list of the home (media/{type}/{code}): the same
 * page as a genre's.
 */
public class MediaResponse extends GenreMediaResponse {
}

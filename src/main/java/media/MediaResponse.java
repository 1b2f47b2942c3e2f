package media;

/**
 * A page of titles of one media type.
 */
public class MediaResponse {
}

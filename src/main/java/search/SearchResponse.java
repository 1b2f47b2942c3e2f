package search;

/**
 * The titles found by a search.
 */
public class SearchResponse {
}

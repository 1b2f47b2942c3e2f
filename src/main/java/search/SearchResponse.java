package search;

import seasons.SeasonData;

/**
 * The titles found by a search, in items: a list response like the others, so the search results
 * are kept as one.
 */
public class SearchResponse extends SeasonData {
}

package app.data.suggestions;

/** What suggest/{code} returns once a suggestion is saved; any non-null answer counts as sent. */
public class SuggestionResponse {
}

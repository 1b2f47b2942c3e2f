package sources;

/** The sources state the settings screen holds. */
public class SourcesResponse {
}

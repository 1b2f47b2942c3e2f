package ads;

/** What the ads call returns. */
public class AdsResponse {
}

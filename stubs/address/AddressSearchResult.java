package address;

/** Stand-in for the PayPal checkout SDK's address search result under its shrunk name. */
public class AddressSearchResult {
}

package cardsave;

/** Stand-in for the card-expiry step of the PayPal checkout SDK's card-saving flow under its shrunk name. */
public class CardExpiryFragment extends CardSaveFlow {
}

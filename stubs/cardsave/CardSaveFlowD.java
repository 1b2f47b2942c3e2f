package cardsave;

/** Stand-in for another step of the PayPal checkout SDK's card-saving flow under its shrunk name. */
public class CardSaveFlowD extends CardSaveFlow {
}

package tj;

/**
 * Stand-in for the PayPal checkout SDK's continue-button callback under its shrunk name: the app
 * only hands it on to the button's click hook, which runs nothing.
 */
public interface ContinueCallback {
}

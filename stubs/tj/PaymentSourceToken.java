package tj;

/**
 * Stand-in for the PayPal checkout SDK's payment source token under its shrunk name: the app only
 * hands it on to a funding row's click hook, which runs nothing.
 */
public class PaymentSourceToken {
}

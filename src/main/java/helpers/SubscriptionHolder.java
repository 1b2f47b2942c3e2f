package helpers;

/**
 * The main screen's pending subscription (BaseActivity.pendingSubscription). Its members come
 * with the main screen's method bodies.
 */
public class SubscriptionHolder {
}

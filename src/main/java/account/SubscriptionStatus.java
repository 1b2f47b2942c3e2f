package account;

/** What account/isSubscribed returns. */
public class SubscriptionStatus {
}

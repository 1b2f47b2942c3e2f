package status;

/** Stand-in for another view of the PayPal checkout SDK showing a background step's status under its shrunk name. */
public class StatusSheet extends StatusPanel {
}

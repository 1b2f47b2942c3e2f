package status;

/**
 * Stand-in for a view of the PayPal checkout SDK that shows the status of a background step under
 * its shrunk name: no PayPal screen is shown here; a status handed to it goes to its host's
 * tracker.
 */
public class StatusPanel {

    public final Host host = new Host();

    /** The screen hosting the view. */
    public static class Host {
        public final Tracker tracker = new Tracker();
    }

    /** Holds the last status it was given. */
    public static class Tracker {
        public Object status;

        public void update(Object status) {
            this.status = status;
        }
    }
}

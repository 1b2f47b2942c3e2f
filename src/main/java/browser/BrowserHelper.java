package browser;

/**
 * The in-app browser's helper; its settings screen reads {@link #INIT_TRIGGER} to have it ready.
 */
public final class BrowserHelper {

    public static final int INIT_TRIGGER = 0;

    private BrowserHelper() {
    }
}

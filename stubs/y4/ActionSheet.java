package y4;

/**
 * Stand-in for a checkout SDK's action sheet under its shrunk name: only the type its options
 * implement.
 */
public final class ActionSheet {

    private ActionSheet() {
    }

    /** An option of the sheet. */
    public interface ActionOption {
    }
}

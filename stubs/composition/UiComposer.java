package composition;

/**
 * Stand-in for Compose runtime's Composer under the names the code calls (Compose for Android is
 * not served here): the groups and nodes a composable opens and closes. No composition runs.
 */
public interface UiComposer {

    /** Opens a group with the given key. */
    void startGroup(int key);

    /** Closes the group opened last. */
    void endGroup();

    /** Closes the node opened last. */
    void endNode();
}

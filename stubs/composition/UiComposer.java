package composition;

/** Stand-in for Jetpack Compose's composer under its shrunk name: the groups and nodes it opens and closes. */
public interface UiComposer {
    void startGroup(int key);

    void endGroup();

    void endNode();
}

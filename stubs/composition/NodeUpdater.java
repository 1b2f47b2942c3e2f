package composition;

/**
 * Stand-in for Compose UI's SkippableUpdater (Compose for Android is not served here): the
 * updater of a layout node, handed to the layout's content block.
 */
public final class NodeUpdater {
}

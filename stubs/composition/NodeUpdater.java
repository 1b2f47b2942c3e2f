package composition;

/** Stand-in for Jetpack Compose's node updater under its shrunk name. */
public interface NodeUpdater {
}

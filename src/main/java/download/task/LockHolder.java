package download.task;

/**
 * An object whose monitor guards the download library's shared executors.
 */
public final class LockHolder {
}

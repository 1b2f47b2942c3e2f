package layout;

/**
 * Gives the position at which an index of a layout starts, measured from a base offset. Some
 * callers know it as OffsetResolver and call it resolve.
 */
public interface LayoutMetrics {

    /** The position of index, counted from base. */
    int positionOf(int base, int index);

    /** Same as positionOf. */
    default int resolve(int base, int index) {
        return positionOf(base, index);
    }
}

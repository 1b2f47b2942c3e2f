package blocked;

/** An entry of the blocked list the settings screen holds. */
public class BlockedItem {
}

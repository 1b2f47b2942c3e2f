package tracking;

/**
 * The type of the player's tracker field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class TrackerHelper {
}

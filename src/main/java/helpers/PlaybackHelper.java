package helpers;

/**
 * The type of the player's resumeHelper field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class PlaybackHelper {
}

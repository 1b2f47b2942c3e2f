package helpers;

/**
 * The type of the player's mediaHelper field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class MediaHelper {
}

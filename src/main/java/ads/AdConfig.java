package ads;

/**
 * The type of the player's adConfig field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class AdConfig {
}

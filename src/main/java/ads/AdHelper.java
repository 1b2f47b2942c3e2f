package ads;

/**
 * The type of the player's adHelper field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class AdHelper {
}

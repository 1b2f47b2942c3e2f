package sources;

/**
 * The type of the player's sourceHelper field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class SourceHelper {
}

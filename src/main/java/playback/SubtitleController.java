package playback;

/**
 * The type of the player's subtitleHelper field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class SubtitleController {
}

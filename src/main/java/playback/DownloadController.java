package playback;

/**
 * The type of the player's loadingController field (EasyPlexMainPlayer); the code uses no member of it.
 */
public class DownloadController {
}

package webkit;

/** Stand-in for AndroidX WebKit's web message under its shrunk name. */
public class WebMessage {
}

package webkit;

/** Stand-in for AndroidX WebKit's reply proxy under its shrunk name: the page answered to. */
public class ReplyProxy {
}

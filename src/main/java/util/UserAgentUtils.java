package util;

/**
 * The User-Agent the app sends to its backend.
 */
public final class UserAgentUtils {

    private UserAgentUtils() {
    }

    /** Returns the platform's HTTP agent string (Android's "Dalvik/… (Linux; U; Android …)"). */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "Dalvik";
    }
}

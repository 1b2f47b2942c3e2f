package app.support;

public class UiUtils {
    /** Read by AppConfig's static block so this class is loaded first. */
    public static int initState;
}

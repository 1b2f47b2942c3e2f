package connectivity;

/**
 * The main screen's connection checker (BaseActivity.connectivityHelper). Its members come with
 * the main screen's method bodies.
 */
public class ConnectivityHelper {
}

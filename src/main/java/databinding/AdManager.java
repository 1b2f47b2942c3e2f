package databinding;

/**
 * The main screen's ad holder (BaseActivity.adManager). Its members come with the main screen's
 * method bodies.
 */
public class AdManager {
}

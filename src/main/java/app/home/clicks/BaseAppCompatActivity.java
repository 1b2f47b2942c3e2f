/*
 * Final subclass whose protected constructor passes null for all three superclass arguments.
 */
package app.home.clicks;

public final class BaseAppCompatActivity extends androidx.appcompat.app.c_2 {

    protected BaseAppCompatActivity() {
        super(null, null, null);
    }
}

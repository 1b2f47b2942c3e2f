package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The main screen's connection checker (BaseActivity.connectivityHelper): whether the device has
 * a connected network.
 */
public class ConnectivityHelper {

    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    /** Whether the device's active network is connected. */
    public boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}

package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on, for the "wifi_check" setting (play only over Wi-Fi).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the device's active network is a connected Wi-Fi network. */
    public static boolean isWifi(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected()
                && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether the device's active network is a connected mobile (cellular) network. */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected()
                && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}

package com.galvevik.app.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.n0_2;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MoviesListViewModel;
import com.galvevik.app.ui.viewmodels.SettingsViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.DispatchingObserver;
import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;

import java.io.File;
import java.util.function.IntFunction;

import app.data.ItemListHolder;
import app.support.UiUtils;
import app.ui.observers.ObserverDispatch;
import df.AdapterConfig;
import df.AppSession;
import df.ConfigManager;
import df.PremiumManager;
import images.ImageLoader;
import li.AndroidSchedulers;
import qe.SettingsListener;
import qe.SettingsPresenter;
import scheduling.IoScheduler;
import sd.AuthRepository;
import sd.SettingsRepository;
import prefs.SettingsStore;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Assigned in the static block rather than at its declaration, so this is not a compile-time
     * constant and other classes read it at run time instead of inlining 0.
     */
    public static final int INITIAL_STATE;

    /** Read by callers only to load this class; the values are not used. */
    public static int PERMISSION_REQUEST_CODE;
    public static int CLASS_INIT;
    public static int DEFAULT_POSITION;

    public ViewModelProvider.Factory lifecycleFactory;
    public FragmentManager fragmentManager;
    public SettingsStore settingsStore;
    public SettingsListener listener;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public SettingsRepository sessionStore;
    public AuthRepository userRepository;
    public SettingsPresenter presenter;

    public ConfigManager configManager;
    public PremiumManager adsManager;

    public ImageLoader billingClient;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public AppSession analytics;
    public AdapterConfig networkMonitor;

    static {
        INITIAL_STATE = 0;
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(147, SettingsActivity.class);
        // Runs once, before any instance or static call, so every native method is bound before
        // first use. If anything here throws, later uses of the class fail with
        // NoClassDefFoundError.
        Hidden0.special_clinit_147_50(SettingsActivity.class);
    }

    /**
     * Shows the user's name, email and plan. With enabled (a signed-in user) the subscription
     * button fits the plan: cancel for a running subscription, subscribe otherwise; a guest sees
     * the subscribe button, which asks to log in.
     */
    public static void n(SettingsActivity activity, ItemListHolder holder, boolean enabled) {
        boolean premium = enabled && holder.getPremium() != null && holder.getPremium() == 1;
        ((TextView) activity.findViewById(R.id.settings_user_name))
                .setText(enabled ? holder.getName() : activity.getString(R.string.settings_guest));
        ((TextView) activity.findViewById(R.id.settings_user_email))
                .setText(enabled ? holder.getEmail() : "");
        ((TextView) activity.findViewById(R.id.settings_subscription))
                .setText(premium ? R.string.settings_plan_premium : R.string.settings_plan_free);
        activity.findViewById(R.id.settings_subscribe)
                .setVisibility(premium ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.settings_cancel_subscription)
                .setVisibility(premium ? View.VISIBLE : View.GONE);
    }

    /** Deletes the file, or the folder with all it holds; true when it is gone. */
    public static boolean o(File file) {
        if (file.isDirectory()) {
            for (String child : file.list()) {
                if (!o(new File(file, child))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Shows the account and its subscription (the plans dialog, ObserverDispatch kind 25, or the
     * cancel button, DispatchingObserver kind 15), the Wi-Fi only switch, and the buttons that
     * clear the watch history (a_2 kind 22) and the cache and all stored data (the login a_2
     * kind 9), each after a confirmation.
     * Final, so subclasses cannot replace the lifecycle body.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen is not Injectable: its fields are filled here, before it is built.
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        fragmentManager = getSupportFragmentManager();
        ViewModelProvider provider = new ViewModelProvider(this, lifecycleFactory);
        moviesListViewModel = provider.get(MoviesListViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        SettingsViewModel settingsViewModel = provider.get(SettingsViewModel.class);

        // The stored account first, then the server's (GET user) for a signed-in user.
        boolean signedIn = adsManager.getLogin().getAccessToken() != null;
        n(this, networkMonitor.getUser(), signedIn);
        if (signedIn) {
            userRepository.api.getUser()
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettingsObserver(this));
        }

        settingsViewModel.cacheState.observe(this, new ObserverDispatch(this, 25));
        findViewById(R.id.settings_subscribe).setOnClickListener(view -> {
            if (adsManager.getLogin().getAccessToken() == null) {
                UiUtils.showMessage(this, getString(R.string.login_to_subscribe));
            } else {
                settingsViewModel.c(analytics.getSettings().getApiToken());
            }
        });
        settingsViewModel.userState.observe(this, new DispatchingObserver(this, 15));
        findViewById(R.id.settings_cancel_subscription).setOnClickListener(view -> {
            if ("Paypal".equals(analytics.getSettings().getPaymentMethod())) {
                settingsViewModel.e();
            } else {
                settingsViewModel.d();
            }
        });

        listener = new SettingsListener(findViewById(R.id.settings_wifi_switch),
                new SettingsChangeCallback(this));
        listener.bind(preferences.getBoolean("wifi_check", false));

        // A confirmation dialog with the message; its button is set by the caller.
        IntFunction<Dialog> confirm = message -> {
            Dialog dialog = new Dialog(this);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                    n0_2.e(dialog, 1, R.layout.dialog_settings_confirm, true));
            ((TextView) dialog.findViewById(R.id.confirm_message)).setText(message);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            n0_2.l(dialog, 15, dialog.findViewById(R.id.bt_close), params);
            return dialog;
        };
        findViewById(R.id.settings_clear_history).setOnClickListener(view -> {
            Dialog dialog = confirm.apply(R.string.settings_clear_history_confirm);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new a_2(22, this, dialog));
        });
        findViewById(R.id.settings_clear_data).setOnClickListener(view -> {
            Dialog dialog = confirm.apply(R.string.settings_clear_data_confirm);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                    new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 9));
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}

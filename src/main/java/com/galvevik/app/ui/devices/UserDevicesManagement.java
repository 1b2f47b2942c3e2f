package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevik.app.di.Injectable;

import databinding.UserDevicesBinding;

import loaders.ImageLoader;

import df.AppSession;

import sd.AuthRepository;

/**
 * Implements Injectable but does not extend BaseActivity, so it keeps its own copy of fields such
 * as networkMonitor.
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    public DevicesAdapter devicesAdapter;
    public String currentDeviceId;
    public ImageLoader progressDialog;
    public AuthRepository devicesRepository;
    public AppSession networkMonitor;
    public UserDevicesBinding binding;

    static {
        DtcLoader.registerNativesForClass(22, UserDevicesManagement.class);
        Hidden0.special_clinit_22_40(UserDevicesManagement.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onBackPressed();

    /**
     * Unrelated to BaseActivity.n, which takes arguments. This one takes none.
     */
    public final native void n();

}

/*
 * Screen listing the devices signed in to the account. onCreate builds the binding and the
 * adapter, then calls n, which fetches the account. DevicesObserver writes the result into
 * devicesAdapter and binding, so both must exist before n runs. The adapter is given this screen's
 * repository so that its rows can send deletions.
 */
package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevik.app.di.Injectable;
import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;

import java.util.ArrayList;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import databinding.UserDevicesBinding;

import images.ImageLoader;

import df.AppSession;

import sd.AuthRepository;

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

    /**
     * Lists the devices signed in to the account; continue (login.a_2 kind 2) opens the main
     * screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        devicesAdapter = new DevicesAdapter();
        // Starting with an empty list makes getItemCount zero until the first response arrives.
        devicesAdapter.devices = new ArrayList<>();
        // This copies the reference held now; a repository assigned to this field later does not
        // reach the adapter.
        devicesAdapter.deviceRepository = devicesRepository;
        devicesAdapter.context = this;
        binding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesList.setAdapter(devicesAdapter);
        binding.continueButton.setOnClickListener(new a_2(this, 2));
        // Called last, after the list and its adapter are attached, because the response writes to
        // both.
        n();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Unrelated to BaseActivity.n, which takes arguments. This one takes none. Loads the account's
     * devices (GET user); DevicesObserver lists them.
     */
    public final void n() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the result on
        // the main thread, where the observer may touch views. Each call starts a new request.
        devicesRepository.requestInterface.getUser().subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DevicesObserver(this));
    }

}

/*
 * Receives the account loaded by UserDevicesManagement.n and fills that screen. The progress bar
 * is hidden on success and on failure, the device list is replaced, and the empty view is shown
 * when no device remains. It also wires the remove button to a dialog built from whatever the
 * adapter holds when the button is tapped.
 */
package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import app.data.ItemListHolder;
import app.devices.DeviceActionDialog;
import app.support.UiUtils;
import app.ui.callbacks.CallbackDispatcher;

import com.galvevik.app.R;

import java.util.ArrayList;
import java.util.List;

import mi.j_2;

import model.Device;

public final class DevicesObserver implements j_2 {

    public final UserDevicesManagement management;

    static {
        DtcLoader.registerNativesForClass(21, DevicesObserver.class);
        Hidden0.special_clinit_21_50(DevicesObserver.class);
    }

    public DevicesObserver(UserDevicesManagement management) {
        this.management = management;
    }

    @Override
    public final void a(ni.b_2 disposable) {
    }

    /**
     * The account (GET user): its devices are listed, or the empty view shown; the remove button
     * offers them in the device action dialog (CallbackDispatcher deletes the one picked).
     */
    @Override
    public final void b(Object value) {
        List<Device> devices = ((ItemListHolder) value).devices;
        management.binding.progressBar.setVisibility(View.GONE);
        // A missing list becomes an empty one, so neither the adapter nor the click loop below
        // ever sees null.
        management.devicesAdapter.devices = devices != null ? devices : new ArrayList<>();
        management.devicesAdapter.notifyDataSetChanged();
        boolean none = management.devicesAdapter.getItemCount() == 0;
        management.binding.emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
        // Each load sets this again, replacing the previous listener. The actions are built when
        // the button is tapped, so a device removed since the load is not offered.
        management.binding.removeButton.setOnClickListener(v -> {
            List<DeviceActionDialog.Action> actions = new ArrayList<>();
            for (Device device : management.devicesAdapter.devices) {
                actions.add(new DeviceActionDialog.Action(device.getId(), device.getName()));
            }
            new DeviceActionDialog(management, actions, new CallbackDispatcher(this, 0)).show();
        });
    }

    @Override
    public final void onError(Throwable e) {
        // A failure keeps the list already shown and only hides the progress bar.
        management.binding.progressBar.setVisibility(View.GONE);
        UiUtils.showMessage(management, management.getString(R.string.devices_error));
    }

    @Override
    public final void onComplete() {
    }
}

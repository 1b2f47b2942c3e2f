/*
 * Removes a device's row from the devices list once the server confirms its deletion; on failure
 * it logs the error and shows a message. The constructor records the device shown in the holder at
 * click time, and the success callback later finds that device again by identity, because the list
 * can change while the request runs.
 */
package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;

import logging.LogHelper;

import mi.j_2;

public final class DeviceActionObserver implements j_2 {

    public final DevicesAdapter.DeviceViewHolder holder;

    private final DevicesAdapter adapter;

    private final Object device;

    static {
        DtcLoader.registerNativesForClass(23, DeviceActionObserver.class);
        Hidden0.special_clinit_23_50(DeviceActionObserver.class);
    }

    /**
     * A holder with no adapter, or one no longer bound (NO_POSITION), leaves device null, so a
     * later success does nothing.
     */
    public DeviceActionObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
        this.adapter = (DevicesAdapter) holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        this.device = adapter == null || position == RecyclerView.NO_POSITION
                ? null : adapter.devices.get(position);
    }

    @Override
    public final void a(ni.b_2 disposable) {
    }

    /** The device is removed from the account: its row goes. */
    @Override
    public final void b(Object value) {
        if (adapter == null || device == null) {
            return;
        }
        // The click position is not reused because an earlier removal shifts later rows; a row
        // already gone gives -1 and nothing changes.
        int position = adapter.devices.indexOf(device);
        if (position == -1) {
            return;
        }
        adapter.devices.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public final void onError(Throwable e) {
        LogHelper.INSTANCE.error("Removing a device failed: %s", e.getMessage());
        UiUtils.showMessage(holder.itemView.getContext(),
                holder.itemView.getContext().getString(R.string.devices_error));
    }

    @Override
    public final void onComplete() {
    }

}

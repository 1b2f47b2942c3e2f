/*
 * Lists the account's devices in a RecyclerView, one row per Device in the devices list, which its
 * owner replaces and refreshes. Each row's remove button sends a delete request on the IO
 * scheduler and gets the result on the main thread. There DeviceActionObserver drops the row from
 * this same list. context and deviceRepository must be set before rows are bound, since binding
 * and the click read them.
 */
package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import databinding.UnityRewardListener;

import model.Device;

import sd.AuthRepository;

public final class DevicesAdapter extends RecyclerView.Adapter {

    public List<Device> devices;
    public AuthRepository deviceRepository;
    public Context context;
    public DevicesAdapter.DeviceClickListener listener;
    /**
     * Locale.US keeps the parsing of digits and fields independent of the device language. The
     * server's createdAt text must match this pattern exactly, or parse throws.
     */
    public static final SimpleDateFormat DATE_FORMATTER =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        DtcLoader.registerNativesForClass(24, DevicesAdapter.class);
        Hidden0.special_clinit_24_00(DevicesAdapter.class);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(UnityRewardListener.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Shows the device's name, model and the day it signed in (the server's time, read with
     * DATE_FORMATTER); its remove button deletes it (DELETE user/device/delete/{id}), and
     * DeviceActionObserver takes its row away.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        DeviceViewHolder holder = (DeviceViewHolder) rawHolder;
        Device device = devices.get(position);
        holder.binding.name.setText(device.getName());
        holder.binding.model.setText(context.getString(R.string.devices_model, device.getModel()));
        // If parsing fails the raw createdAt text is shown. A null createdAt makes parse throw
        // NullPointerException, which is caught below.
        String date = device.getCreatedAt();
        try {
            // The parsed time is shown again in the device's medium date style, without the time
            // of day.
            date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(DATE_FORMATTER.parse(date));
        } catch (ParseException | NullPointerException e) {
            // Shown as the server wrote it.
        }
        holder.binding.date.setText(context.getString(R.string.devices_added, date));
        // The click uses the device captured at bind time, so the request deletes that id even if
        // the row has since moved.
        holder.binding.deleteButton.setOnClickListener(v -> deviceRepository.requestInterface
                .deleteDevice(String.valueOf(device.getId())).subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceActionObserver(holder)));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return devices == null ? 0 : devices.size();
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final UnityRewardListener binding;

        public DeviceViewHolder(UnityRewardListener binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DeviceClickListener {
    }

}

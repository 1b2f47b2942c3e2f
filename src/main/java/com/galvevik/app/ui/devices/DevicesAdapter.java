package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import databinding.UnityRewardListener;

import model.Device;

import sd.AuthRepository;

public final class DevicesAdapter extends RecyclerView.Adapter {

    public List<Device> devices;
    public AuthRepository deviceRepository;
    public Context context;
    public DevicesAdapter.DeviceClickListener listener;
    /**
     * SimpleDateFormat is not thread-safe, so this shared static instance should be used from one
     * thread only.
     */
    public static final SimpleDateFormat DATE_FORMATTER = null;

    static {
        DtcLoader.registerNativesForClass(24, DevicesAdapter.class);
        Hidden0.special_clinit_24_00(DevicesAdapter.class);
    }

    @Override
    public final native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final native void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position);

    @Override
    public final native int getItemCount();

    /**
     * A non-static inner class, so each holder references its adapter.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final UnityRewardListener binding;

        public DeviceViewHolder(UnityRewardListener binding) {
            // The root view must go to super first. RecyclerView.ViewHolder throws
            // IllegalArgumentException for a null itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods.
     */
    public interface DeviceClickListener {
    }

}

package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import models.ProfileItem;

import df.AdapterConfig;

import images.ImageLoader;

import sd.AuthRepository;

import databinding.ProfileItemBinding;

import java.util.List;

/**
 * RecyclerView adapter for the user profile list.
 */
public final class ProfilesAdapter extends RecyclerView.Adapter {
    static { DtcLoader.registerNativesForClass(171, ProfilesAdapter.class); Hidden0.special_clinit_171_40(ProfilesAdapter.class); }

    public final        ImageLoader imageLoader;
    public              List<ProfileItem> items;
    public               ItemListener itemListener;
    public                Context              context;
    public        AdapterConfig                     router;
    public         AuthRepository                 viewModel;
    public                ItemClickListener    clickListener;

    /**
     * Only imageLoader is set here. The items, context, router, viewModel and both listeners stay
     * null until assigned.
     */
    public ProfilesAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * This extends the raw Adapter type, so onBindViewHolder receives the base ViewHolder type,
     * not ProfileViewHolder.
     */
    @Override
    public final native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup binding, int i);
    @Override
    public final native void onBindViewHolder(RecyclerView.ViewHolder holder, final int position);
    @Override
    public final native int getItemCount();

    /**
     * Both listener interfaces declare no methods.
     */
    public interface ItemClickListener {
    }

    public interface ItemListener {
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileItemBinding binding;

        public ProfileViewHolder(ProfileItemBinding binding) {
            // The binding root becomes itemView. Keeping the binding gives direct access to the
            // row's child views.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

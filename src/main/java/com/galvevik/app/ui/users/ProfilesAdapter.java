/*
 * Binds the account's viewer profiles into the UserProfiles grid, each row showing a name and
 * picture. The editMode LiveData of the shared ImageLoader view model decides what taps do and
 * whether the delete button shows, and UserProfiles rebinds every row when it changes. The
 * context, router, viewModel and listener fields are assigned by UserProfiles after construction
 * and read by click listeners through ProfileViewHolder.adapter.
 */
package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.ui.callbacks2.ViewHolderClickListener;

import com.galvevik.app.R;
import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.c_2;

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

    /**
     * Holds editMode, which is read on each bind, so a row reflects the mode at its last bind.
     */
    public final        ImageLoader imageLoader;
    /**
     * Replaced wholesale by the load, delete and update observers; it stays null until the first
     * answer, which getItemCount treats as zero rows.
     */
    public              List<ProfileItem> items;
    public               ItemListener itemListener;
    /**
     * Used for image loading; CallbackObserver casts it to UserProfiles.
     */
    public                Context              context;
    /**
     * Its prefs and editor hold the chosen profile, which CallbackObserver clears when that
     * profile is deleted.
     */
    public        AdapterConfig                     router;
    public         AuthRepository                 viewModel;
    public                ItemClickListener    clickListener;

    public ProfilesAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup binding, int i) {
        // Passing false for attachToParent lets RecyclerView add the row itself, while the parent
        // still supplies layout params.
        return new ProfileViewHolder(ProfileItemBinding.inflate(
                LayoutInflater.from(binding.getContext()), binding, false));
    }

    /**
     * Shows the profile's name and picture. A tap chooses it, or changes its picture while the
     * profiles are edited (feature.home.adapters.a_2 kind 23); while editing, a tap on the picture
     * changes it (ViewHolderClickListener) and the delete button removes the profile (c_2 kind 14).
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProfileViewHolder profileHolder = (ProfileViewHolder) holder;
        ProfileItem item = items.get(position);
        // A null editMode counts as not editing.
        boolean editing = Boolean.TRUE.equals(imageLoader.editMode.getValue());
        profileHolder.binding.name.setText(item.getName());
        // With no avatar the bundled placeholder is set, which also replaces a picture left on a
        // recycled holder.
        if (item.getAvatar() != null) {
            UiUtils.loadImage(context, profileHolder.binding.avatar, item.getAvatar());
        } else {
            profileHolder.binding.avatar.setImageResource(R.drawable.ic_profile_avatar);
        }
        // One listener serves the row and, outside edit mode, the avatar, so both taps act the
        // same.
        View.OnClickListener choose = new a_2(23, profileHolder, item);
        profileHolder.binding.getRoot().setOnClickListener(choose);
        // Both branches set a listener, so a recycled holder never keeps the other mode's
        // behaviour.
        profileHolder.binding.avatar.setOnClickListener(editing
                ? new ViewHolderClickListener(profileHolder, item, position, 2) : choose);
        profileHolder.binding.deleteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The listener is set even while the button is hidden; only its visibility keeps it out of
        // reach outside edit mode.
        profileHolder.binding.deleteButton.setOnClickListener(new c_2(14, profileHolder, item));
    }

    @Override
    public final int getItemCount() {
        // Reports zero rows until items is first assigned.
        return items == null ? 0 : items.size();
    }

    public interface ItemClickListener {
    }

    public interface ItemListener {
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileItemBinding binding;
        /** The adapter this holder belongs to, as its listeners read it. */
        public final ProfilesAdapter adapter = ProfilesAdapter.this;

        public ProfileViewHolder(ProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

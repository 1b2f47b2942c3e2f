package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.galvevik.app.di.Injectable;

import df.AdapterConfig;

import df.PremiumManager;

import images.ImageLoader;

import sd.AuthRepository;

import databinding.UserProfilesBinding;

/**
 * Screen listing the user profiles.
 */
public class UserProfiles extends AppCompatActivity implements Injectable {

    static { DtcLoader.registerNativesForClass(169, UserProfiles.class); Hidden0.special_clinit_169_40(UserProfiles.class); }
    /**
     * A compile-time constant 0 inlined into callers. onActivityResult matches requestCode against
     * it, so any new value must stay distinct among this screen's requests.
     */
    public static final int REQUEST_CODE_EDIT = 0;

    public n1_2.b_2 viewModelFactory;
    public PremiumManager   tracker;
    public AdapterConfig router;
    public ImageLoader imageLoader;

    /**
     * The binding, viewModel, adapter and profileId have no initializer and are null until
     * assigned.
     */
    public UserProfilesBinding binding;
    public     AuthRepository viewModel;
    public     ProfilesAdapter adapter;
    public String            profileId;

    @Override
    public final native void onCreate(Bundle savedInstance);
    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);
    public final native void n();
}

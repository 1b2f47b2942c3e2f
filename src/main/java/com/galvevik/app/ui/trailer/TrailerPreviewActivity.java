package com.galvevik.app.ui.trailer;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import dagger.android.DispatchingAndroidInjector;

import df.AppSession;

import playback.CastHelper;

import credits.CastMember;

import injection.InjectorProvider;

import java.util.List;

import databinding.ActivityLayoutBinding;

import media.MediaItem2;

/**
 * Activity that implements InjectorProvider, with its collaborators held in public fields rather
 * than passed to a constructor.
 */
public class TrailerPreviewActivity extends AppCompatActivity implements InjectorProvider {
    static { DtcLoader.registerNativesForClass(160, TrailerPreviewActivity.class); Hidden0.special_clinit_160_100(TrailerPreviewActivity.class); }

    /**
     * These fields and the binding have no initializer, so each is null until something assigns
     * it.
     */
    public AppSession navigator;
    public CastHelper repository;
    public n1_2.b_2 viewModelFactory;
    public DispatchingAndroidInjector<Object> androidInjector;

    public ActivityLayoutBinding binding;

    /**
     * The lifecycle overrides are final, so a subclass cannot change them.
     */
    @Override
    public final native void onCreate(Bundle savedInstance);
    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);
    @Override
    public final native void onDestroy();

    public final native void o(List<CastMember> collection);

    public final native void n(String mediaKey);

    public final native void r(MediaItem2 item);

    public final native void q(String contentKey, String contentTitle, String mediaType, String mediaUrl);

    public final native void p(String contentKey, String contentTitle, String mediaType, boolean enableCasting);


    @Override
    public final native DispatchingAndroidInjector a();
}

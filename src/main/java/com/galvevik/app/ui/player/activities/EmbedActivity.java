package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import df.AppSession;
import databinding.EmbedBinding;

/**
 * Screen holding only a binding and an AppSession. onCreate is its sole handler and is native.
 */
public class EmbedActivity extends AppCompatActivity {
    public EmbedBinding embedBinding;
    public AppSession paymentConfig;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(92, EmbedActivity.class);
        Hidden0.special_clinit_92_20(EmbedActivity.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

}

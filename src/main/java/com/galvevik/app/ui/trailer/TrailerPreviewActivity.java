package com.galvevik.app.ui.trailer;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.UiUtils;

import com.galvevik.app.ui.player.activities.YoutubePlayer;
import com.paypal.android.platform.authsdk.stepup.analytics.a_2;

import dagger.android.DispatchingAndroidInjector;

import df.AppSession;

import b9.CastHelper;

import credits.CastMember;

import injection.InjectorProvider;

import java.util.List;

import databinding.ActivityLayoutBinding;
import episodes.StreamLink;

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
    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Object> androidInjector;

    public ActivityLayoutBinding binding;

    /**
     * Shows the title in the extra "movie" and plays its trailer as the trailer source setting
     * says (stepup.analytics.a_2 kind 20). The lifecycle overrides are final, so a subclass cannot
     * change them.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = ActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new a_2(this, 20).onChanged(getIntent().getParcelableExtra("movie"));
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /** Adds the names of the title's cast under its overview. */
    public final void o(List<CastMember> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (CastMember member : collection) {
            names.append(names.length() == 0 ? "" : ", ").append(member.getName());
        }
        binding.overviewText.append("\n\n" + names);
    }

    /** Names the servers of the title's trailers in the description line. */
    public final void showTrailers(List<StreamLink> trailers) {
        StringBuilder names = new StringBuilder();
        if (trailers != null) {
            for (StreamLink trailer : trailers) {
                names.append(names.length() == 0 ? "" : ", ").append(trailer.getServer());
            }
        }
        binding.descriptionText.setText(names);
    }

    /** Binds what the title shows besides its trailer: its cast under the overview. */
    public final void bindMedia(MediaItem2 item) {
        o(item.getCast());
    }

    /** Loads the title's picture into the header. */
    public final void n(String mediaKey) {
        UiUtils.loadImage(this, binding.imageView, mediaKey);
    }

    /**
     * Resolves the sources of the trailer link mediaUrl; TrailerSourcesListener plays them, or the
     * YouTube video contentKey when they cannot be had.
     */
    public final void q(String contentKey, String contentTitle, String mediaType, String mediaUrl) {
        repository = new CastHelper(this);
        repository.callback = new TrailerSourcesListener(this, contentKey, contentTitle, mediaType);
        repository.resolve(mediaUrl);
    }

    /**
     * Plays the trailer contentKey: a YouTube video id in YoutubePlayer when enableCasting is set,
     * else a link in the in-app player.
     */
    public final void p(String contentKey, String contentTitle, String mediaType, boolean enableCasting) {
        if (enableCasting) {
            startActivity(new Intent(this, YoutubePlayer.class).putExtra("link", contentKey));
        } else {
            UiUtils.launchStream(this, contentTitle, contentKey, "trailer");
        }
    }


    @Override
    public final DispatchingAndroidInjector a() {
        return androidInjector;
    }
}

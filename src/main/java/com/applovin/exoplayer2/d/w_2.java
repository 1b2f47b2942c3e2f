/*
 * Bundles many unrelated callback, factory and listener interfaces into one class, so a single
 * instance can be passed wherever any of them is expected. The int c, set once in the constructor,
 * is its only state; methods with a switch pick their behaviour from it, and the others do the
 * same thing for every c. Most methods forward straight to a library or SDK call, so the object
 * holds nothing between calls and needs no particular call order.
 */
package com.applovin.exoplayer2.d;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;


import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;
import com.galvevik.app.ui.base.BaseActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import download.task.DownloadListener;
import functions.Consumer;
import logging.LogHelper;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class w_2 implements com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, ComponentRegistrarProcessor, Transformer, SDKInterceptor, DownloadListener, Consumer, OnVideoEnded, INativeTokenGeneratorListener, Executable {

    // Selects which of the callbacks this instance acts as.
    public final int c;

    /**
     * c is final, so one instance keeps a single role for its lifetime; a separate instance is
     * needed for each role that differs by c.
     */
    public w_2(int c) {
        this.c = c;
    }

    @Override
    public Object a() {
        return new com.criteo.publisher.advancednative.e_2();
    }

    /**
     * When c is 0, value is cast to g_2.a_2 and told c(); any other c casts value to Throwable and
     * logs its stack trace, so value must then be a Throwable or the cast throws.
     */
    @Override
    public void accept(Object value) {
        switch (c) {
            case 0:
                ((g_2.a_2) value).c();
                return;
            default:
                LogHelper.instance.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString((Throwable) value)});
                return;
        }
    }

    /**
     * Serialises the event with the shared protobuf encoder into an in-memory buffer and returns
     * the buffer's bytes as a new array.
     */
    @Override
    public Object apply(Object messagingClientEvent) {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) messagingClientEvent;
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            encoder.encode(extension, output);
        } catch (IOException e) {
        }
        return output.toByteArray();
    }

    @Override
    public void onProgress(String s, long cache, long current, long total) {
        int value = BaseActivity.DEFAULT_VALUE;
    }


    /**
     * Builds a new AdtsExtractor on each call, so every caller gets its own one-element array and
     * extractor instance.
     */
    public Extractor[] c() {
        return new Extractor[]{new AdtsExtractor()};
    }


    /**
     * When c is 1, extractors come from d_2.i(); every other c uses c_2.b().
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (c) {
            case 1:
                return com.applovin.exoplayer2.e.e.d_2.i();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }
    }

    /**
     * The uri and map are ignored: the same single ADTS extractor is returned whatever the source.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return c();
    }

    @Override
    public void execute(Object callback) {
        ((AdProcessCallback) callback).processFinished();
    }

    /**
     * When c is 3 the bundle is decoded through a_2.b; any other c decodes it through c_3.d, so
     * the bundle must match the type chosen by c.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (c) {
            case 3:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sdkInterceptFinishListener) {
        DebugConfigManager.d(progression, sdkInterceptFinishListener);
    }

    @Override
    public void invoke(Object listener) {
        // c of 8 tells of a first frame rendered. The other c was the seek-processed event, which
        // Player.Listener no longer has, so its listeners are told nothing.
        switch (c) {
            case 8:
                ((Player.Listener) listener).onRenderedFirstFrame();
                return;
            default:
                return;
        }
    }

    /**
     * When c is 6 the flag goes to FacebookSdk.a; every other c passes it to InstrumentManager.a
     * instead.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (c) {
            case 6:
                FacebookSdk.a(enabled);
                return;
            default:
                InstrumentManager.a(enabled);
                return;
        }
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public void videoEnded() {
    }

    /**
     * Both branches make the same call, passing this instance along with the uri and map, so the
     * result does not depend on c.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (c) {
            case 1:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }


    /**
     * When c is 9 the bundle is read as a MediaItem; any other c reads it as a PlaybackException.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (c) {
            case 9:
                return MediaItem.CREATOR.fromBundle(bundle);
            default:
                return PlaybackException.CREATOR.fromBundle(bundle);
        }
    }

    /**
     * Returns the registrar's component list as given, without filtering or reordering it.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}

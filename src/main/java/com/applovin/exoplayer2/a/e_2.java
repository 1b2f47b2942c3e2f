/*
 * Adapts one object to many callback interfaces: the constructor stores an int selector c and two
 * objects d and e, and each interface method casts d and e to the types it needs and passes them,
 * with its own argument, to a handler. Only accept and invoke read c to choose among handlers; the
 * other methods forward the same way for any c. The fields are final and set once, so an instance
 * always forwards the same pair. A caller must build it with objects whose types match the method
 * that will be called, or the casts throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.x0_2;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.w0_2;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import executors.TaskExecutor;
import io.sentry.x1_2;
import downloads.DownloadItem;
import downloads.DownloadsAdapter;
import media.MediaItem2;

import java.io.File;
import java.util.Map;

/**
 * An instance is useful only as the listener whose method expects the objects it was built with;
 * calling a method whose casts do not fit d and e throws ClassCastException before any handler
 * runs.
 */
public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2, AudienceNetworkAds.InitListener, PlatformServiceClient.CompletedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, Continuation, DialogMaker.NegativeClickListener, x0_2.a_2, io.sentry.util.c_2.a_2 {
    /**
     * Branch selector read only by accept and invoke; any value those switches do not list takes
     * their default branch.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public e_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.c;
        Object payload = this.e;
        Object target = this.d;
        switch (kind) {
            // Only kind 9 goes to io.sentry.n_2.d with the file in e and the hint argument; every
            // other kind, not just one value, takes the default branch.
            case 9:
                io.sentry.n_2.d((io.sentry.n_2) target, (File) payload, (io.sentry.hints.f_2) obj);
                return;
            default: {
                io.sentry.transport.b_2.b_3 sendTask = (io.sentry.transport.b_2.b_3) target;
                x1_2 envelope = (x1_2) payload;
                // Reaches the outer instance through the send task's this$0 and records the
                // envelope in e under the NETWORK_ERROR reason of its client report recorder.
                sendTask.this$0.e.getClientReportRecorder().b(io.sentry.clientreport.e_2.NETWORK_ERROR, envelope);
                return;
            }
        }
    }

    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public final void completed(Bundle bundle) {
        // Ignores c: the login handler in d, the request in e and the returned bundle go to the
        // static method in that order.
        GetTokenLoginMethodHandler.b((GetTokenLoginMethodHandler) this.d, (LoginClient.Request) this.e, bundle);
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.d;
        Map<String, Integer> map = (Map) this.e;
        // getClass() throws NullPointerException when d is null, before any drop is recorded.
        uploader.getClass();
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // Each Integer count is widened to long, so an entry mapping a key to 3 records 3
            // dropped events with reason INVALID_PAYLOD under that key; an empty map records
            // nothing.
            long count = entry.getValue().intValue();
            uploader.i.recordLogEventDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
        }
        // The critical section produces no value, so whoever runs it receives null.
        return null;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.c;
        Object payload = this.e;
        Object target = this.d;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass d, e and the listener to static methods on a_2; every other
                // kind, not just 2, reports the audio attributes in e to an AnalyticsListener.
                a_2.V((b_2.a_2) target, (ac_2) payload, (b_2) obj);
                return;
            case 1:
                a_2.h0((b_2.a_2) target, (com.applovin.exoplayer2.h.m_2) payload, (b_2) obj);
                return;
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
                AudioAttributes audioAttributes = (AudioAttributes) payload;
                ((AnalyticsListener) obj).onAudioAttributesChanged(eventTime, audioAttributes);
                return;
            }
        }
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitListener
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // Ignores c and passes the adapter in d, the context in e and the init result to the
        // static method.
        com.appodeal.ads.adapters.meta.a_2.a((com.appodeal.ads.adapters.meta.a_2) this.d, (Context) this.e, initResult);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadsAdapter.ItemHolder listener = (DownloadsAdapter.ItemHolder) this.d;
        DownloadItem listItem = (DownloadItem) this.e;
        // reading the static field makes sure the holder class is initialized
        int ignored = DownloadsAdapter.ItemHolder.viewType;
        // With no listener the click still counts as handled, so no other menu handling runs for
        // it.
        if (listener == null) {
            return true;
        }
        listener.onItemMenuClicked(menuItem.getItemId(), listItem);
        // Returns true for every item id, leaving the listener to ignore ids it does not use.
        return true;
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.NegativeClickListener
    public final void onNegativeClick(DialogMaker dialogMaker) {
        // Passes the transition name in d and the string in e along with the dialog.
        PayPalContinueButton.b((PEnums.TransitionName) this.d, (String) this.e, dialogMaker);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Context context = (Context) this.d;
        Intent intent = (Intent) this.e;
        // reading the static field makes sure the processor class is initialized
        Object lock = FcmBroadcastProcessor.c;
        // The version check comes first, so getResult() is read only on Android O and later;
        // there, a result of 402 sends the intent in e through FcmBroadcastProcessor.b again and
        // continues that task on a new TaskExecutor with a w0_2 continuation.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return FcmBroadcastProcessor.b(context, intent).continueWith(new TaskExecutor(2), new w0_2(14));
        }
        // Any other result, or an older platform, hands the original task on unchanged to the next
        // continuation.
        return task;
    }
}

/*
 * Adapts a single target object to many callback interfaces: the constructor stores the target in
 * d and an int selector in c, and each interface method casts d and forwards its own argument to a
 * method of that target. accept, b and run read c to pick among targets; every other method acts
 * the same whatever c holds. The fields are final, so an instance always serves one target.
 * Casting d to a type it does not have throws ClassCastException, so the kind and target passed to
 * the constructor must fit the callback that will be invoked.
 */
package com.applovin.exoplayer2.a;

import android.view.View;
import android.webkit.CookieManager;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.galvevik.app.R;
import com.galvevik.app.ui.devices.DevicesAdapter;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.viewmodels.NetworksViewModel;

import browser.BrowserHelper;
import events.EventSource;
import functions.Consumer;
import functions.VoidAction;
import io.sentry.l1_2;
import io.sentry.m1_2;
import logging.LogHelper;
import media.MediaItem2;
import network.ApiResponse;
import repository.MediaRepository;
import comments.CommentBottomSheet;
import app.handlers.SerieFragment;
import app.settings.BrowserSettingsFragment;
import tracks.TrackSelectionListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds just one object, so each callback gets everything else it needs from its own arguments or
 * from fields of the target.
 */
public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, OnUserEarnedRewardListener, OnSuccessListener, ApiResponse.ErrorListener, DaemonRequest.Callback, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, VmLogoutListener, VoidAction, DevicesAdapter.DeviceClickListener, TrackSelectionListener, Preference.OnPreferenceClickListener, EventSource.Listener, CastStateListener, Consumer, m1_2 {
    public final int c;
    public final Object d;

    /**
     * Arguments come in (target, kind) order, the reverse of the field order.
     */
    public f0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Ignores c and applies the parameters to the player held in d.
     */
    public final void a(TrackSelectionParameters trackSelectionParameters) {
        ((Player) this.d).setTrackSelectionParameters(trackSelectionParameters);
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            // Kind 10 treats the argument as a list of files and only stops the dialog's refresh
            // indicator.
            case 10: {
                FileManagerDialog fileManagerDialog = (FileManagerDialog) target;
                List files = (List) obj;
                SwipeRefreshLayout swipeRefreshLayout = fileManagerDialog.binding.swipeRefreshLayout;
                // setRefreshing(false) is called only when the layout is refreshing.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            // Every kind other than 10 treats d as a NetworksViewModel and the argument as a
            // Throwable; a null Throwable throws NullPointerException at getMessage().
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) target;
                Throwable th2 = (Throwable) obj;
                // getClass() throws NullPointerException when the view model is null, before
                // anything is logged.
                networksViewModel.getClass();
                Object[] args = {th2.getMessage()};
                LogHelper.logger.log("In onError()%s", args);
                return;
            }
        }
    }

    @Override
    public final void b(l1_2 scope) {
        switch (this.c) {
            // Kind 16 writes the scope's d field into the AtomicReference, replacing any value set
            // earlier.
            case 16:
                ((AtomicReference) this.d).set(scope.d);
                return;
            default: {
                io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.d;
                gestureListener.getClass();
                // Holding the lock on scope.n makes the compare and the call to a() happen as one
                // step for any other code that locks the same object.
                synchronized (scope.n) {
                    // Compares by reference, so a() runs only when scope.b is the very object held
                    // in the listener's g field.
                    if (scope.b == gestureListener.g) {
                        scope.a();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.d;
        // The handle's own click action: when the handle is not interactable the click is not
        // consumed and the sheet state is left alone. Otherwise the handle is clicked, and the
        // click event it sends makes it expand or collapse its sheet.
        if (!handleView.isClickable()) {
            return false;
        }
        handleView.performClick();
        return true;
    }

    @Override
    public final Object execute() {
        // Ignores c and returns whatever d() on the metrics store returns.
        return ((ClientHealthMetricsStore) this.d).d();
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment browserSettings = (BrowserSettingsFragment) this.d;
        // reading the static fields makes sure the classes are initialized
        int settingsInit = BrowserSettingsFragment.INIT_TRIGGER;
        // getClass() throws NullPointerException when the fragment is null, before any cookie is
        // removed.
        browserSettings.getClass();
        int helperInit = BrowserHelper.INIT_TRIGGER;
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null means no callback is told when removal ends; flush() then writes the cookie
        // store out to persistent storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        // The duration -1 is Snackbar.LENGTH_SHORT; the message is shown on the fragment's root
        // view.
        Snackbar.make(browserSettings.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public final void h(VolleyError volleyError) {
        this.d.getClass();
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores c and passes the object in d and the listener to a static method on a_2.
        a_2.p((b_2.a_2) this.d, (b_2) obj);
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public final void onCastStateChanged(int i10) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
        // reading the static field makes sure the activity class is initialized
        int ignored = StreamingetailsActivity.INIT_TRIGGER;
        // 1 = no cast devices available
        if (i10 != 1) {
            // Any other state, for example 2, calls onCastAvailable on the activity in d.
            streamingetailsActivity.onCastAvailable();
        } else {
            // State 1 only checks the activity for null, throwing NullPointerException if it is.
            streamingetailsActivity.getClass();
        }
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextSwitchDialog.b((ContextSwitchDialog) this.d, graphResponse);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success result is cast to String, so a task that yields any other type throws
        // ClassCastException here.
        FirebaseService.a((FirebaseService) this.d, (String) obj);
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener
    public final void onTaskCompleted() {
        PayPalLogoutView.a((PayPalLogoutView) this.d);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Passes the rewarded callback in d and the reward to the static method.
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.d, rewardItem);
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            // The sheet's listener is told when the task runs, not when it was created.
            case 8: {
                CommentBottomSheet contentScreen = (CommentBottomSheet) target;
                // Throws NullPointerException if the sheet has no listener set.
                contentScreen.listener.onComplete();
                return;
            }
            default: {
                // Every kind other than 8 saves the fragment's current serie through the dao of
                // its media repository.
                SerieFragment mediaAdapter = (SerieFragment) target;
                MediaRepository mediaRepository = mediaAdapter.mediaRepository.repository;
                MediaItem2 media = mediaAdapter.serie;
                mediaRepository.dao.insert(media);
                return;
            }
        }
    }
}

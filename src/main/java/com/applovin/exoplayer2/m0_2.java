package com.applovin.exoplayer2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appnext.core.callbacks.OnVideoEnded;

import app.model.DownloadInfo;

import downloads.DownloadItem;

import functions.Consumer;
import functions.Function;

import logging.LogHelper;

/**
 * One class for several small callbacks that capture nothing: c picks the action.
 */
public final class m0_2 implements Consumer, Function, AppLovinSdk.SdkInitializationListener, OnVideoEnded {
    public final int c;

    public m0_2(int kind) {
        this.c = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            case 22:
                // A failure of the download store's stream is logged and ends it.
                LogHelper.INSTANCE.log("Download rows failed: %s", obj);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + this.c);
        }
    }

    /** Kind 23: a download of a download list becomes the list's row. */
    @Override
    public final Object apply(Object obj) {
        switch (this.c) {
            case 23:
                return new DownloadItem((DownloadInfo) obj);
            default:
                throw new IllegalStateException("No function of kind " + this.c);
        }
    }

    /**
     * Kind 21: the video of an episode row's Appnext rewarded ad ended; the close callback goes on
     * with the episode, so nothing is done here.
     */
    @Override
    public final void videoEnded() {
    }

    /** Kind 20: AppLovin has started; nothing waits for it. */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}

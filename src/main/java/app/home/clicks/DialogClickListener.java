/*
 * Handles taps on buttons across several screens with a single listener class. The constructor's
 * kind picks a branch in onClick, and that branch casts target, payload and dialog to the types it
 * expects, so the three objects passed must match the kind or the click throws ClassCastException.
 * Several branches open an episode and then hide the dialog they were built with. Kind 2 picks a
 * payment screen, kind 3 shows an interstitial ad from the configured network, kind 6 shares text,
 * and any kind outside 0 to 7 takes the default branch.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import episodes.Episode;
import model.EpisodeData;
import episodes.StreamLink;
import app.episodes.EpisodeAdapter;
import app.handlers.SerieFragment;
import media.MediaItem2;
import app.player.presenter.AdmobInterstitialLoadCallback;
import app.player.callbacks.AppnextClickedCallback;
import app.player.callbacks.AppnextClosedCallback;
import app.player.callbacks.AppnextErrorCallback;
import app.player.callbacks.AppnextLoadedCallback;
import app.player.callbacks.AppnextOpenedCallback;
import app.player.presenter.AppodealAdCallbacks;
import app.player.presenter.FacebookAdListener;
import app.player.presenter.StreamPresenter;
import app.player.callbacks.IronSourceInterstitialListener;
import app.player.callbacks.MaxInterstitialListener;
import app.player.callbacks.VungleLoadListener;
import app.player.callbacks.VunglePlayListener;
import player.PlayerFragment;
import app.plans.PlansAdapter;
import app.plans.data.PlanItem;
import seasons.SeasonData;
import library.FavoritesAdapter;
import app.support.DialogFactory;
import app.support.UiUtils;
import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.TaggedObserver;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.payment.Payment;
import com.galvevik.app.ui.payment.PaymentPaypal;
import com.galvevik.app.ui.payment.PaymentStripe;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.UnityLoadListener;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 7 have their own branch, and every other value
     * goes to default.
     */
    public final int kind;
    /**
     * The object the branch acts through: a fragment, activity or view holder whose outer
     * references supply the context, settings and view models.
     */
    public final Object target;
    /**
     * Per-kind data, such as the EditText, the episode, the media item or the title being shared.
     */
    public final Object payload;
    /**
     * Despite its name, this holds a PlanItem for kind 2, a String id for kind 6 and a Context for
     * kind 7; the other branches expect a Dialog.
     */
    public final Object dialog;

    public DialogClickListener(
            int kind,
            Object owner,
            Object obj,
            Object dialog
    ) {
        this.kind = kind;
        this.target = owner;
        this.payload = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            // Kind 0 sends the typed text under the user's email, or under "User" when the email
            // is null or empty. Each click replaces the TaggedObserver of an earlier one.
            case 0 -> {
                final var fragment = (HomeFragment2) this.target;
                final var edit = (EditText) this.payload;
                final var dialog = (Dialog) this.dialog;
                edit.getText();
                // Only a null text is filtered out; an empty field still reaches
                // messageViewModel.c as an empty string.
                if (edit.getText() != null) {
                    final String name = fragment.authManager.getUserInfo().getEmail();
                    if (!TextUtils.isEmpty(name)) {
                        fragment.messageViewModel.c(name, edit.getText().toString());
                    } else {
                        fragment.messageViewModel.c("User", edit.getText().toString());
                    }
                    // removeObservers drops every observer this view lifecycle owner has on
                    // featured, not just an earlier TaggedObserver, so any other observer the
                    // fragment attached there with the same owner is removed too.
                    fragment.messageViewModel.featured.removeObservers(fragment.getViewLifecycleOwner());
                    fragment.messageViewModel.featured.observe(fragment.getViewLifecycleOwner(), new TaggedObserver(1, fragment, dialog));
                }
            }
            case 1 -> {
                final var holder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                final var d = (EpisodeData) this.payload;
                final var dialogRes = (Dialog) this.dialog;
                final var adapter = holder.outer;
                // The episode opens at its own link, using the adapter's context and ad
                // configuration. hide() below keeps the dialog object so it can be shown again,
                // unlike the dismiss() used by kind 3.
                UiUtils.openEpisode(adapter.context, d.getLink(), d, adapter.adConfigProvider);
                dialogRes.hide();
            }
            case 2 -> {
                final var holder = (PlansAdapter.PlanViewHolder) this.target;
                final var ctx = (Context) this.payload;
                final var item = (PlanItem) this.dialog;
                final var adapter = holder.outer;
                // Payment method names are matched exactly and case-sensitively. A null or unknown
                // method matches no branch, and the click does nothing. Each payment activity
                // receives the plan under the extra key "payment".
                final String payName = adapter.appSession.getSettings().getPaymentMethod();
                if ("All".equals(payName)) {
                    final Intent i = new Intent(ctx, Payment.class);
                    i.putExtra("payment", item);
                    ctx.startActivity(i);
                } else if ("Paypal".equals(payName)) {
                    // PayPal checkout needs a client id; without one, a warning dialog is shown
                    // instead of starting PaymentPaypal.
                    if (adapter.appSession.getSettings().getPaypalClientId() != null) {
                        final Intent i = new Intent(ctx, PaymentPaypal.class);
                        i.putExtra("payment", item);
                        ctx.startActivity(i);
                    } else {
                        final Dialog dialogRes = com.applovin.exoplayer2.n0_2.c(ctx, 1, R.layout.dialog_paypal_warning, true);
                        final WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0, dialogRes.getWindow());
                        androidx.datastore.preferences.protobuf.r0_2.j(dialogRes, lp);
                        // -2 is WRAP_CONTENT, so the warning sizes to its content. The params take
                        // effect only through setAttributes after show() below.
                        lp.width = -2;
                        lp.height = -2;
                        final View dialogBtn_getcode = dialogRes.findViewById(R.id.bt_getcode);
                        dialogBtn_getcode.setOnClickListener(new DismissDialogOnClickListener(dialogRes, 19));
                        final View dialogBtnNo = dialogRes.findViewById(R.id.bt_close);
                        dialogBtnNo.setOnClickListener(new MovieDismissClickListener(dialogRes, 17));
                        dialogRes.show();
                        dialogRes.getWindow().setAttributes(lp);
                    }

                } else if ("Stripe".equals(payName)) {
                    final Intent i = new Intent(ctx, PaymentStripe.class);
                    i.putExtra("payment", item);
                    ctx.startActivity(i);
                }
            }
            case 3 -> {
                final var player = (EasyPlexMainPlayer) this.target;
                final var mediaItem = (MediaItem2) this.payload;
                final var dialog = (Dialog) this.dialog;
                // The network name from settings is compared with string resources in order and
                // the first match runs. A name that matches none shows no ad, but the dialog is
                // still dismissed at the end.
                final String adType = player.settingsManager.getSettings().getAdNetwork();
                if (player.getString(R.string.unityads).equals(adType)) {
                    // Without a placement id no load is attempted, and the user is told rewarded
                    // ads are not ready.
                    if (player.settingsManager.getSettings().getUnityAdsPlacementId() == null) {
                        UiUtils.showMessage(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // UnityLoadListener receives the player and the media item, so what
                        // follows the load is decided there.
                        UnityAds.load(player.settingsManager.getSettings().getUnityAdsPlacementId(), new UnityLoadListener(player, mediaItem));
                    }
                } else if (player.getString(R.string.applovin).equals(adType)) {
                    player.maxInterstitialAd.showAd();
                    player.maxInterstitialAd.setListener(new MaxInterstitialListener(player, mediaItem));
                } else if (player.getString(R.string.vungle).equals(adType)) {
                    Vungle.loadAd(player.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
                    Vungle.playAd(player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(player, mediaItem));
                } else if (player.getString(R.string.ironsource).equals(adType)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(player, mediaItem));
                } else if (player.getString(R.string.appnext).equals(adType)) {
                    // A new Interstitial is built on every click. Only the close callback receives
                    // a StreamPresenter and the media item; the other callbacks take just 0.
                    final Interstitial interstitialAd = new Interstitial(player, player.settingsManager.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();
                    interstitialAd.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                    interstitialAd.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                    interstitialAd.setOnAdClickedCallback(new AppnextClickedCallback(0));
                    interstitialAd.setOnAdClosedCallback(new AppnextClosedCallback(new StreamPresenter(player), mediaItem, 0));
                    interstitialAd.setOnAdErrorCallback(new AppnextErrorCallback(0));
                } else if (player.getString(R.string.admob).equals(adType)) {
                    // The load uses a default AdRequest, and its callback gets a new
                    // StreamPresenter wrapping the player plus the media item.
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialId(), adRequest, new AdmobInterstitialLoadCallback(new StreamPresenter(player), mediaItem));
                } else if (player.getString(R.string.appodeal).equals(adType)) {
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(new StreamPresenter(player), mediaItem));
                } else if (player.getString(R.string.facebook).equals(adType)) {
                    // This interstitial is only loaded here, with FacebookAdListener attached
                    // through the load config; the listener holds both the ad and the media item.
                    final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(player, player.settingsManager.getSettings().getFacebookInterstitialId());
                    final FacebookAdListener interstitialAdListener = new FacebookAdListener(new StreamPresenter(player), interstitialAd, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
                // Runs on every path of kind 3, whether or not a network matched.
                dialog.dismiss();
            }
            case 4 -> {
                final var holder = (SerieFragment.SerieActionHandler) this.target;
                final var episode = (Episode) this.payload;
                final var dialogRes = (Dialog) this.dialog;
                final var fragment = holder.outer;
                // Opens the episode's first stream link, so getStreamLinks() must hold at least
                // one StreamLink. The fragment's context and ad configuration come through the
                // handler's outer reference.
                UiUtils.openSerieEpisode(fragment.context, ((StreamLink) episode.getStreamLinks().get(0)).getLink(), episode, fragment.adConfigProvider);
                dialogRes.hide();
            }
            case 5 -> {
                final var obj = (EpisodeDetailsActivity) this.target;
                final var d = (EpisodeData) this.payload;
                final var dialogRes = (Dialog) this.dialog;
                // Works like kind 1, but the activity itself is the context and supplies its own
                // ad configuration.
                UiUtils.openEpisode(obj, d.getLink(), d, obj.adConfigProvider);
                dialogRes.hide();
            }
            case 6 -> {
                final var obj = (StreamingetailsActivity) this.target;
                final var itemTitle = (String) this.payload;
                final var create = (String) this.dialog;

                final Intent intent = new Intent();

                intent.setAction(Intent.ACTION_SEND);

                final Bundle b = new Bundle();
                // 'S' + "een  '" is a char plus a String, which Java concatenates into "Seen  '".
                // For a title Foo, the text begins "Seen  'Foo' on ", followed by the app name, "
                // yet ?", a streaming address ending in the id from the dialog field, and the
                // install URL from settings.
                b.putString(Intent.EXTRA_TEXT,
                        'S' + "een  '" + itemTitle + "' on " + obj.adsManager.getSettings().getAppName()
                                + "  yet ?"
                                + Uri.parse("https://media.example/streaming/" + create) + " -  Install the application via "
                                + Uri.parse(obj.adsManager.getSettings().getInstallUrl()));

                intent.putExtras(b);

                intent.setType("text/plain");

                // The share intent is started directly, without a chooser.
                obj.startActivity(intent);
            }
            case 7 -> {
                final var holder = (FavoritesAdapter.ViewHolder) this.target;
                final var item = (MediaItem2) this.payload;
                final var ctx = (Context) this.dialog;
                // Links must be non-null and non-empty, or the no-stream dialog is shown. The same
                // link list is passed twice to openStreamLinks, and settings are reached through
                // the favorites fragment's view model.
                if (item.getLinks() != null && !item.getLinks().isEmpty()) {
                    UiUtils.openStreamLinks(ctx, item.getLinks(), item.getTitle(), item.getId(), holder.outer.fragment.viewModel.api.settingsManager, item.getLinks());
                } else {
                    DialogFactory.showNoStreamDialog(ctx);
                }
            }
            default -> {
                // Opens the season's first episode at that episode's first stream link, so both
                // lists must be non-empty. The context and app session come from the handler two
                // outer levels up.
                final var holder = (PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler) this.target;
                final var d = (SeasonData) this.payload;
                final var dialogRes = (Dialog) this.dialog;
                UiUtils.openCastEpisode(
                        holder.outer.outer.context,
                        ((StreamLink) ((Episode) d.getEpisodes().get(0)).getStreamLinks().get(0)).getLink(),
                        (Episode) d.getEpisodes().get(0),
                        holder.outer.outer.appSession
                );
                dialogRes.hide();
            }
        }
    }
}

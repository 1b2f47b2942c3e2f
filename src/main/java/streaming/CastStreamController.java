package streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPinnedBinding;
import app.episodes.RewardedAdClickListener;
import app.handlers.RelatedItemsAdapter;
import app.support.DialogFactory;
import app.support.UiUtils;
import app.ui.actions.MultiActionHandler;
import app.ui.callbacks2.DismissClickListener2;
import app.ui.callbacks2.EpisodesAdapter;
import b9.CastHelper;
import details.GoProClickListener;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import episodes.StreamLink;
import media.MediaItem2;
import quality.QualityOption;
import repository.AppComponent;
import repository.MediaRepository;

/**
 * The titles a search found (or the suggestions before one), as item_pinned cards. A tap on a
 * live channel plays it, where the settings and the Cast session say: on the Cast device, in the
 * embedded web player, in an external player, or in the in-app player; a premium channel only
 * for a subscriber, and with ads on only after a rewarded ad. A tap on any other title opens its
 * details screen. A null items list is empty.
 */
public class CastStreamController extends RecyclerView.Adapter<CastStreamController.CastStreamHandler> {

    public Context context;

    /** The settings manager, read as session, settingsManager and playbackSettings. */
    public AppSession session;
    public AppSession settingsManager;
    public AppSession playbackSettings;

    /** The signed-in user. */
    public AdapterConfig adapterConfig;

    /** The titles shown. */
    public List<MediaItem2> items;

    /** The resolver of hosted links, made for each link. */
    public CastHelper castHelper;

    /** The rewarded ads that unlock a stream. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;

    /** The banner ad shown with the streams, and its request. */
    public AdView adController;
    public AdRequest adRequest;

    /** An empty list, filled by setup. */
    public CastStreamController() {
    }

    public CastStreamController(Context context, AppSession session) {
        this.context = context;
        this.session = session;
        this.settingsManager = session;
        this.playbackSettings = session;
    }

    /** Shows items, with the screen's context, the signed-in user and the settings. */
    public void setup(Context context, MediaRepository repository, AppComponent appComponent,
            AdapterConfig adapterConfig, AppSession appSession, PremiumManager premiumManager,
            List<MediaItem2> items) {
        this.context = context;
        this.session = this.settingsManager = this.playbackSettings = appSession;
        this.adapterConfig = adapterConfig;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CastStreamHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loads the binding class (registering it) before inflating
        int flag = ItemPinnedBinding.initFlag;
        return new CastStreamHandler(this, (ItemPinnedBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_pinned, parent, false, null));
    }

    /** Shows the title's poster, name and premium badge; a tap opens or plays it. */
    @Override
    public void onBindViewHolder(@NonNull CastStreamHandler holder, int position) {
        MediaItem2 media = items.get(position);
        holder.binding.titleText.setText(media.getTitle());
        holder.binding.premiumBadge.setVisibility(
                media.getPremium() != null && media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        UiUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        holder.binding.cardView.setOnClickListener(view -> holder.open(media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A row that plays the streams of one title. */
    public static class CastStreamHandler extends RecyclerView.ViewHolder {

        /** Read by listeners only to load the class; the values are not used. */
        public static int defaultId;
        public static int CLASS_INIT;
        public static int $r8$clinit;

        /** The controller, read as outer, owner and this$0. */
        public final CastStreamController outer;
        public final CastStreamController owner;
        public final CastStreamController this$0;

        public final ItemPinnedBinding binding;

        public CastStreamHandler(CastStreamController outer, ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.owner = outer;
            this.this$0 = outer;
            this.binding = binding;
        }

        /** A live channel plays (loadStream); any other title opens its details screen. */
        public void open(MediaItem2 media) {
            if ("streaming".equals(media.getType())) {
                loadStream(media);
            } else {
                RelatedItemsAdapter.openDetails(outer.context, media);
            }
        }

        /**
         * A premium title plays for a subscriber, else shows the premium dialog; with ads on, a
         * user who is not subscribed first watches a rewarded ad (the subscribe dialog,
         * RewardedAdClickListener kind 4, with the AdMob and AppLovin ads loaded meanwhile);
         * else it plays.
         */
        public void loadStream(MediaItem2 media) {
            boolean subscribed = android.support.v4.media.a_2.c(outer.adapterConfig) == 1;
            if (media.getPremium() != null && media.getPremium() == 1 && !subscribed) {
                DialogFactory.showPremiumDialog(outer.context);
                return;
            }
            if (outer.settingsManager.getSettings().getEnableAds() != 1 || subscribed) {
                play(media, media.getType());
                return;
            }
            RewardedAd.load(outer.context, outer.settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            outer.rewardedAd = ad;
                        }
                    });
            outer.maxRewardedAd = MaxRewardedAd.getInstance(outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) outer.context);
            outer.maxRewardedAd.loadAd();
            Dialog dialog = com.applovin.exoplayer2.n0_2.c(outer.context, 1, R.layout.dialog_subscribe, true);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, media, media.getType(), dialog, 4));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(10, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 10));
            dialog.show();
        }

        /**
         * Plays media of the given type as an earned reward does (MultiActionHandler): a channel
         * from its servers or its own link.
         */
        public void play(MediaItem2 media, String type) {
            new MultiActionHandler(this, type, media).onUserEarnedReward(null);
        }

        /** Offers link of media to the Cast device (played now, next or at the end of the queue). */
        public void castLink(MediaItem2 media, String link) {
            UiUtils.castMovie(outer.context, link, media, outer.session);
        }

        /** Plays link of media under its title in the in-app player. */
        public void castLinkTitled(MediaItem2 media, String link, String title) {
            UiUtils.startMainStream(outer.context, media, link, media.getHls(), null);
        }

        /** Casts the picked quality of media (stream is the title's own link). */
        public void castStream(MediaItem2 media, String quality, String stream) {
            castLink(media, quality);
        }

        /** Same as castLink. */
        public void startStreamCasting(MediaItem2 media, String link) {
            castLink(media, link);
        }

        /** Plays link in the embedded web player. */
        public void startStreamFromEmbed(String link) {
            outer.context.startActivity(new Intent(outer.context, EmbedActivity.class).putExtra("link", link));
        }

        /** Plays link of media in MX Player. */
        public void startStreamFromExternalPlayer(Integer hls, MediaItem2 media, StreamLink video, String link) {
            UiUtils.playMediaStream(outer.context, link, media, outer.session);
        }

        /** The ad of type 0 ended: the title's first stream plays in the in-app player. */
        public void onRewardTypeZero(MediaItem2 media) {
            UiUtils.startStream(outer.context, media, outer.session, null);
        }

        /** The ad of type 1 ended: the same as type 0. */
        public void onRewardTypeOne(MediaItem2 media) {
            onRewardTypeZero(media);
        }

        /** The ad of type 2 ended: the same as type 0. */
        public void onRewardTypeTwo(MediaItem2 media) {
            onRewardTypeZero(media);
        }

        /** Resolves the qualities of a hosted link; the result plays through CastStreamCallback. */
        public void onStreamSelected(MediaItem2 media, String link, Integer premium) {
            outer.castHelper = new CastHelper(outer.context);
            outer.castHelper.listener = new CastStreamCallback(this, media);
            outer.castHelper.resolve(link);
        }

        /** A quality list of the handler's title whose pick is cast (c_2 kind 4). */
        public static class CastHandler {

            public final CastStreamHandler outer;

            public CastHandler(CastStreamHandler outer) {
                this.outer = outer;
            }
        }

        /** A quality list of the handler's title whose pick opens in MX Player (c_2 kind 5). */
        public static class OpenStreamHandler {

            public final CastStreamHandler outer;

            public OpenStreamHandler(CastStreamHandler outer) {
                this.outer = outer;
            }
        }

        /**
         * The qualities a hosted link of the title resolved to: the user picks one when there are
         * several, else the first is taken; it plays as a picked server does (DialogClickDispatcher):
         * on the Cast device, in an external player when the player chooser setting is on, else in
         * the app.
         */
        public static class CastStreamCallback implements CastHelper.QualityCallback {

            /** The handler, read as this$1 and parent too. */
            public final CastStreamHandler handler;
            public final CastStreamHandler this$1;
            public final CastStreamHandler parent;
            public final MediaItem2 media;

            public CastStreamCallback(CastStreamHandler handler, MediaItem2 media) {
                this.handler = handler;
                this.this$1 = handler;
                this.parent = handler;
                this.media = media;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                EpisodesAdapter.choose(handler.outer.context, qualities, multiple, this::play);
            }

            /** Plays url, the quality taken. */
            void play(String url) {
                Session session = android.support.v4.media.a_2.e(handler.outer.context);
                if (session != null && session.isConnected()) {
                    handler.startStreamCasting(media, url);
                } else if (handler.outer.settingsManager.getSettings().getExternalPlayer() == 1) {
                    handler.startStreamFromExternalPlayer(media.getHls(), media, null, url);
                } else {
                    handler.castLinkTitled(media, url, media.getTitle());
                }
            }

            @Override
            public void onError() {
                UiUtils.showMessage(handler.outer.context,
                        handler.outer.context.getString(com.galvevik.app.R.string.stream_is_currently_not_available_for_this_media));
            }
        }
    }

    /** The Cast queue menu of a title (play now, next or at the end); its clicks are handled by g0_2. */
    public static class QueueMenu {

        public final CastStreamController this$0;

        public QueueMenu(CastStreamController controller) {
            this.this$0 = controller;
        }
    }
}

/*
 * Shows a list of episodes as rows and starts playback when a row is tapped. Binding fills each
 * row's still image and "Show : S0xEy : Name" title and wires its buttons. The first bind also
 * starts Appodeal when it is configured and loads a Google rewarded ad. A tap goes through
 * EpisodeViewHolder.onEpisodeClick, which chooses between an embed view, host resolution, a Cast
 * queue popup, a player-choice dialog or playDirect. The static playEpisode and playDirect both
 * build a PlaybackRecord for EasyPlexMainPlayer, rewrite the adapter's shared mediaItem and
 * currentKey, and add a request to disposables.
 */
package app.episodes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import app.queue.QueueDataProvider;
import databinding.ItemEpisodesGenresBinding;
import details.GoProClickListener;
import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.RewardAdClickListener2;
import app.ui.callbacks2.VideoPlayerClickListener;
import media.AnimeSummary;
import model.EpisodeData;
import playback.PlaybackRecord;
import repository.AppComponent;
import repository.Preferences;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import app.support.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are compared through diffCallback, so a list update matches rows by episode id and then by
 * equals.
 */
public final class EpisodeAdapter extends x4.g0_2<EpisodeData, EpisodeAdapter.EpisodeViewHolder> {

    /**
     * One instance is shared by every adapter; it has no fields, so sharing it is harmless.
     */
    public static final EpisodeDiffCallback diffCallback = new EpisodeDiffCallback();
    public final Context context;
    public final Preferences service;
    /**
     * Collects the requests started by the static playEpisode and by playDirect, one per play.
     */
    public final ni.a_2 disposables = new ni.a_2();
    public final PremiumManager prefsProvider;
    public final AppSession adConfigProvider;
    public final AdapterConfig userProvider;
    /**
     * Summary of the episode last played, made new by the static playEpisode or playDirect on each
     * play, so the most recent play overwrites it.
     */
    public AnimeSummary mediaItem;
    /**
     * Server of the episode last clicked or played. It is set by onEpisodeClick, requestStream and
     * the static playEpisode, and copied into each PlaybackRecord and into mediaItem.server.
     */
    public String currentKey;
    /**
     * Google rewarded ad held for every row; it stays null until a load succeeds and goes back to
     * null when a load fails.
     */
    public RewardedAd rewardedAd;
    public final AppComponent contentRepository;
    /** The settings store, also read as appSession and settingsManager. */
    public final AppSession appSession;
    public final AppSession settingsManager;
    /** The user store, also read as adapterConfig and userSession. */
    public final AdapterConfig adapterConfig;
    public final AdapterConfig userSession;

    /**
     * Flipped on the first bind, so Appodeal start-up and the rewarded-ad load run once per
     * adapter rather than once per row.
     */
    public boolean initialized = false;

    /**
     * The same AppSession and AdapterConfig objects are stored under several field names, so every
     * alias reads the same object.
     */
    public EpisodeAdapter(FragmentActivity context, Preferences service, AppComponent contentRepository, AdapterConfig userProvider, AppSession adConfigProvider, PremiumManager prefsProvider) {
        super(diffCallback);
        this.context = context;
        this.contentRepository = contentRepository;
        this.userProvider = userProvider;
        this.authManager = this.adsManager = userProvider;
        this.prefsProvider = prefsProvider;
        this.adConfigProvider = adConfigProvider;
        this.service = service;
        this.appSession = this.settingsManager = adConfigProvider;
        this.adapterConfig = this.userSession = userProvider;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemEpisodesGenresBinding binding = ItemEpisodesGenresBinding.inflate(inflater, parent, false);

        return new EpisodeViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        EpisodeData episode = c(position);

        if (!initialized) {
            // Appodeal starts for rewarded video only when the settings check passes and an app
            // key is set. With a null key it is skipped, and initialized still becomes true, so it
            // is not tried again.
            if (com.applovin.impl.adview.a0_2.e(adConfigProvider, "Appodeal") && adConfigProvider.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((BaseActivity) context, adConfigProvider.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AdsInitCallback(0));
            }
            initialized = true;

            // The ad is requested through the row being bound, but it is stored on the adapter, so
            // any row can use it later.
            holder.loadRewardedAd();
        }


        com.bumptech.glide.manager.f_2.k0(context)
                .i().L(episode.getStillPath()).j()
                .h(r7.l_2.a).P(y7.f_2.d()).s(R.color.app_background)
                .J(holder.binding.episodeImage);

        holder.binding.actionButton.setOnClickListener(new com.google.android.material.snackbar.a_2(6, holder, episode));

        // For season 2, episode 15 named "Finale" this gives "S02E15 : Finale", and with show
        // "Arc" the row title reads "Arc : S02E15 : Finale".
        String str_episode = ("S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());

        String s = episode.getShowName() + " : " + str_episode;
        holder.binding.episodeTitle.setText(s);
        holder.binding.playButton.setOnClickListener(new ItemClickListener(holder, episode, position, 0));
        // A tap on the row presses play, a tap on the still presses the action button.
        holder.itemView.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(holder, 4));
        holder.binding.episodeImage.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(holder, 6));
    }


    /**
     * Holds one row's binding and the play logic for that row. Every method reaches shared state
     * (context, settings, mediaItem, currentKey, rewardedAd) through the outer adapter.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemEpisodesGenresBinding binding;
        /** The adapter of this row, read as outer and owner. */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;

        public EpisodeViewHolder(@NonNull ItemEpisodesGenresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Plays an anime episode with quality as the stream link. It starts EasyPlexMainPlayer
         * with a record typed "anime", then rebuilds the adapter's mediaItem and adds a request to
         * disposables. Unlike playDirect, it takes season and ids from the anime fields, fixes the
         * position at 0 and puts the still image in the summary.
         */
        public static void playEpisode(EpisodeViewHolder holder, final EpisodeData episode, final String quality) {
            final EpisodeAdapter adapter = holder.getAdapter();

            // Set before the record is built, because both the record and mediaItem.server read
            // it.
            adapter.currentKey = episode.getServer();
            final String type = episode.getType();
            final int season = episode.getAnimeSeasonId();
            final String episodeNum = String.valueOf(episode.getEpisodeNumber());
            final String year = String.valueOf(episode.getAnimeId());
            final String title = episode.getEpisodeName();
            final String poster = episode.getStillPath();
            final String featuredImage = episode.getPosterPath();
            final String desc = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            final float rating = episode.getVoteAverage();

            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);

            int episode_id = Integer.parseInt(episodeNum);
            int episode_max = episode.getEpisodeMax();
            String fileName = episode.getShowName();
            String videoCover = episode.getBackdropPath();
            int current_source = episode.getCurrentSource();
            int isPremium = episode.getPremium();

            // quality fills the slot that playDirect fills with its link, and "anime" fills the
            // slot where playDirect puts "1".
            PlaybackRecord mMovieModel = PlaybackRecord.create(String.valueOf(episode.getId()), null, featuredImage, "anime", desc, quality, poster, null,
                    episode_id, String.valueOf(episode.getSeasonNumber()), year, String.valueOf(season),
                    title, episode.getExternalId(), 0, String.valueOf(episode.getAnimeId()), episode.getDownloadable(), episode_max, type, videoCover,
                    current_source, isPremium, adapter.currentKey, fileName,
                    rating, episode.getPlaybackHeader(), episode.getPlaybackAgent(), episode.getPlaybackLicense());

            // The record travels under "easyplex_media_key", the same extra key that playDirect
            // and PlayerDialogListener use.
            intent.putExtra("easyplex_media_key", mMovieModel);
            adapter.context.startActivity(intent);


            // A new summary is made on each play, so no field from an earlier episode carries
            // over.
            adapter.mediaItem = new AnimeSummary(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), desc, "", "");


            // userId is filled only when the user store has an id; otherwise it is left unset.
            if (adapter.userProvider.getUserAuth().getId() != null) {
                adapter.mediaItem.userId = String.valueOf(adapter.userProvider.getUserAuth().getId());
            }

            adapter.mediaItem.setVoteAverage(rating);
            adapter.mediaItem.showName = episode.getShowName();
            adapter.mediaItem.setBackdropPath(episode.getBackdropPath());
            adapter.mediaItem.setTitle(desc);
            adapter.mediaItem.setStillPath(episode.getStillPath());
            adapter.mediaItem.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            adapter.mediaItem.seasonId = String.valueOf(season);
            adapter.mediaItem.seasonDbId = season;

            adapter.mediaItem.mediaType = "anime";
            adapter.mediaItem.setId(String.valueOf(episode.getId()));
            adapter.mediaItem.position = 0;
            adapter.mediaItem.animeId = year;

            adapter.mediaItem.episodeName = episode.getEpisodeName();
            adapter.mediaItem.currentAnimeId = year;
            adapter.mediaItem.episodeId = String.valueOf(episode.getId());
            adapter.mediaItem.seasonNumber = String.valueOf(episode.getSeasonNumber());

            adapter.mediaItem.seasonId = String.valueOf(season);
            adapter.mediaItem.externalId = episode.getExternalId();

            adapter.mediaItem.setType(type);
            adapter.mediaItem.setDownloadable(episode.getDownloadable());
            adapter.mediaItem.server = adapter.currentKey;


            // The request built from this row is kept in the adapter's disposables, as playDirect
            // does.
            final ri.c_2 request = new si.a_2(new com.paypal.pyplcheckout.ui.feature.home.viewmodel.i_2(holder, 4))
                    .d(cj.a_2.b)
                    .a();

            adapter.disposables.a(request);
        }

        /**
         * Picks how to open a tapped episode, in this order. An embed value of "1" opens the link
         * in EmbedActivity. supportedHosts 1 hands the link to a helper whose
         * QualitySelectionCallback gets the result. A connected Cast session shows a queue popup
         * for the link. Otherwise playerChooser 1 opens a bottom dialog of players, and any other
         * value plays the link at once through playDirect.
         */
        public void onEpisodeClick(EpisodeData episode, int position) {
            final EpisodeAdapter adapter = getAdapter();

            String link = episode.getServer();
            // Stored first, so every branch below, including playDirect, records this episode's
            // server.
            adapter.currentKey = link;
            if (episode.getEmbed().equals("1")) {
                String url = episode.getLink();
                Intent i = new Intent(adapter.context, EmbedActivity.class);
                i.putExtra("link", url);
                adapter.context.startActivity(i);
            } else {


                if (episode.getSupportedHosts() == 1) {

                    b9.b_2 helper = new b9.b_2(adapter.context);
                    helper.b = new QualitySelectionCallback(
                            this, episode);
                    helper.b(episode.getLink());

                } else {
                    // The Cast session is read twice: first as a Session to test the connection,
                    // then as a CastSession to get its remote client.
                    Session session = android.support.v4.media.a_2.e(adapter.context);
                    if (session != null && session.isConnected()) {
                        CastSession castSession = android.support.v4.media.a_2.e(adapter.context);
                        String desc = ("S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());

                        final MediaMetadata remoteMediaMetadata =
                                new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                        remoteMediaMetadata.putString(MediaMetadata.KEY_TITLE, desc);
                        remoteMediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getShowName());
                        remoteMediaMetadata.addImage(new WebImage(Uri.parse(episode.getBackdropPath())));
                        List<MediaTrack> castMediaTracks = new ArrayList<>();
                        final MediaInfo media =
                                new MediaInfo.Builder(episode.getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                        .setMetadata(remoteMediaMetadata)
                                        .setMediaTracks(castMediaTracks)
                                        .build();
                        final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

                        // Without a remote media client there is nothing to queue on, so the tap
                        // only logs and returns.
                        if (remoteMediaClient == null) {
                            ht.a_2.a("TAG").i("showQueuePopup(): null RemoteMediaClient");
                            return;
                        }

                        final QueueDataProvider queueHelper = QueueDataProvider.getInstance(adapter.context);
                        // The popup is anchored to the row's itemLayout.
                        final androidx.appcompat.widget.x0_2 popup = new androidx.appcompat.widget.x0_2(adapter.context, binding.itemLayout);
                        // The full queue menu is offered only while a non-empty queue is attached.
                        popup
                                .a()
                                .inflate(
                                        (!queueHelper.detached)
                                                && queueHelper.getCount()
                                                != 0
                                                ? R.menu.popup_add_to_queue
                                                : R.menu.detached_popup_add_to_queue,
                                        popup.b);
                        // QueueMenuListener receives the built media and the remote client, so the
                        // menu choice acts on this episode.
                        popup.e = new QueueMenuListener(0, this, media, remoteMediaClient);
                        popup.b();
                    } else {

                        // A value of 1 lets the user pick a player; 0 or any other value skips the
                        // dialog.
                        int i = adapter.adConfigProvider.getSettings().getPlayerChooser();

                        if (i == 1) {
                            // The dialog is set to match the parent in width and height, with its
                            // gravity at the bottom.
                            Dialog dialog = com.applovin.exoplayer2.n0_2.c(adapter.context, 1,
                                    R.layout.dialog_bottom_stream, false);
                            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                                    dialog.getWindow());
                            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                            params.gravity = Gravity.BOTTOM;

                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog.findViewById(R.id.webCast);


                            // VLC and MX Player share PlayerChoiceClickListener, told apart by
                            // selectors 0 and 1. Web cast and the built-in player each get their
                            // own listener, and every listener gets the dialog.
                            vlc.setOnClickListener(new PlayerChoiceClickListener(this, episode, dialog, 0));
                            mxPlayer.setOnClickListener(new PlayerChoiceClickListener(this, episode, dialog, 1));
                            webCast.setOnClickListener(new RewardAdClickListener2(3, this, episode, dialog));
                            easyplex.setOnClickListener(new DialogActionClickListener(this, episode, position, dialog, 0));

                            dialog.show();

                            dialog.getWindow().setAttributes(params);

                            androidx.datastore.preferences.protobuf.r0_2.i(dialog, 9, dialog.findViewById(R.id.bt_close), params);

                        } else {
                            // With no chooser, the episode's own link plays unchanged.
                            playDirect(position, episode, episode.getLink());
                        }


                    }
                }

            }

        }


        /**
         * Plays the episode at position once an ad unlocked it: an anime episode's links are
         * loaded first (requestStream), any other plays as its row's play button does.
         */
        public void playEpisode(EpisodeData episode, int position) {
            if ("anime".equals(episode.getType())) {
                requestStream(episode);
            } else {
                onEpisodeClick(episode, position);
            }
        }

        /** Same as playDirect: plays link, a quality picked for the episode. */
        public void onQualitySelected(int position, EpisodeData episode, String link) {
            playDirect(position, episode, link);
        }

        /** Same as playEpisode, for the first row. */
        public void startStream(EpisodeData episode) {
            playEpisode(episode, 0);
        }

        /**
         * Returns the outer adapter; getAdapterRef and the outer, owner and this$0 fields all hold
         * this same object.
         */
        private EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }



        /**
         * Shows a wrap-content dialog with three actions. Watch ads goes to
         * VideoPlayerClickListener (selector 2) with the episode, position and link. Go pro goes
         * to GoProClickListener. Close only dismisses the dialog.
         */
        public void showSubscribeDialog(int position, EpisodeData movieSelected, String link) {

            Dialog dialog = new Dialog(context);


            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                    com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_subscribe, false));
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;



            // Get Views :
            View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            View goPro = dialog.findViewById(R.id.text_view_go_pro);
            View close = dialog.findViewById(R.id.bt_close);



            // Set onClickListeners :
            watchAds.setOnClickListener(new VideoPlayerClickListener(this, movieSelected, position, link, dialog, 2));
            goPro.setOnClickListener(new GoProClickListener(2, this, dialog));
            close.setOnClickListener(new MovieDismissClickListener(dialog, 4));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        }


        /**
         * Does nothing while the adapter already holds an ad. Otherwise it requests one with the
         * settings' rewarded unit id, stores it on success and clears the field on failure, so a
         * later call can load again.
         */
        public void loadRewardedAd() {
            if (rewardedAd == null) {
                AdRequest adRequest2 = new AdRequest.Builder().build();
                RewardedAd.load(context, getAdapterRef().adConfigProvider.getSettings().getRewardedUnitId(), adRequest2,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                getAdapter().rewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                                getAdapterRef().rewardedAd = rewardedAd;
                            }
                        });
            }
        }


        /**
         * Resolves the episode link through a helper and passes the result to
         * QualityPickerCallback with this row. The extractor key and base URL go into static
         * fields of the helper class, so they hold for every helper made afterwards. The key is
         * written only when it is non-null and the settings check returns false; otherwise the
         * earlier value stays.
         */
        public static void loadStream(EpisodeViewHolder holder, final EpisodeData movie) {

            final b9.b_2 helper = new b9.b_2(holder.getAdapter().context);
            final AppSession adConfigProvider = holder.getAdapter().adConfigProvider;
            String extractorKey = adConfigProvider.getSettings().getExtractorKey();
            if (extractorKey != null && !android.support.v4.media.a_2.q(adConfigProvider)) {
                b9.b_2.e = adConfigProvider.getSettings().getExtractorKey();
            }
            b9.b_2.d = AppConfig.apiBaseUrl;
            helper.b = new QualityPickerCallback(holder, movie);
            helper.b(movie.getLink());
        }


        /**
         * Fetches the anime's episode list using the anime id and the settings' api key.
         * LinkSourceCallback then gets the response together with the episode and its original
         * link.
         */
        public void requestStream(final EpisodeData movie) {

            String link = movie.getLink();
            String key = movie.getServer();
            getAdapter().currentKey = key;

            String movie_id = String.valueOf(movie.getAnimeId());
            String api = getAdapter().adConfigProvider.getSettings().apiKey;

            androidx.activity.k_2.e(getAdapter().contentRepository.requestService.getAnimeEpisodes(movie_id, api).g(cj.a_2.b))
                    .c(new LinkSourceCallback(this, movie, link));

        }

        /**
         * Plays link in EasyPlexMainPlayer for a series episode. The record uses origin "1", the
         * series id as both year and anime id, and the season id. The adapter's mediaItem is then
         * rebuilt with the row position and the backdrop image, and a request for this row goes
         * into disposables.
         */
        public void playDirect(int position, EpisodeData movie, String link) {

            final String type = movie.getType();
            final int season = movie.getSeasonId();
            final String episodeNum = String.valueOf(movie.getEpisodeNumber());
            final String year = String.valueOf(movie.getSerieId());
            final String title = movie.getEpisodeName();
            final String poster = movie.getStillPath();
            final String featuredImage = movie.getPosterPath();
            final String desc = "S0" + movie.getSeasonNumber() + "E" + movie.getEpisodeNumber() + " : " + movie.getEpisodeName();
            final float rating = movie.getVoteAverage();


            int episode = Integer.parseInt(episodeNum);
            int origin_ = 1;
            int episode_max = movie.getEpisodeMax();
            String fileName = movie.getShowName();
            String videoCover = movie.getBackdropPath();
            int current_source = movie.getCurrentSource();
            int isPremium = movie.getPremium();


            PlaybackRecord mMovieModel = PlaybackRecord.create(String.valueOf(movie.getId()), null, featuredImage, origin_ + "", desc, link, poster, null,
                    episode, String.valueOf(movie.getSeasonNumber()), year, String.valueOf(movie.getSeasonId()),
                    title, movie.getExternalId(), 0, year, movie.getDownloadable(), episode_max, type, videoCover,
                    current_source, isPremium, getAdapter().currentKey, fileName,
                    rating, movie.getPlaybackHeader(), movie.getPlaybackAgent(), movie.getPlaybackLicense());

            final Intent intent = new Intent(getAdapter().context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", mMovieModel);
            this.getAdapter().context.startActivity(intent);

            getAdapter().mediaItem = new AnimeSummary(String.valueOf(movie.getId()),
                    String.valueOf(movie.getId()), movie.getBackdropPath(), desc, "", "");


            // As in the static playEpisode, userId is filled only when the user store has an id.
            if (getAdapterRef().userProvider.getUserAuth().getId() != null) {
                getAdapterRef().mediaItem.userId = String.valueOf(getAdapterRef().userProvider.getUserAuth().getId());
            }


            getAdapterRef().mediaItem.showName = movie.getShowName();
            getAdapterRef().mediaItem.setBackdropPath(movie.getBackdropPath());
            getAdapterRef().mediaItem.setTitle(desc);
            getAdapterRef().mediaItem.setStillPath(movie.getStillPath());
            getAdapterRef().mediaItem.episodeNumber = String.valueOf(movie.getEpisodeNumber());
            getAdapterRef().mediaItem.seasonId = String.valueOf(season);
            getAdapterRef().mediaItem.seasonDbId = season;
            getAdapterRef().mediaItem.position = position;
            getAdapterRef().mediaItem.mediaType = origin_ + "";
            getAdapterRef().mediaItem.setId(String.valueOf(movie.getId()));
            getAdapterRef().mediaItem.animeId = year;

            getAdapterRef().mediaItem.episodeName = movie.getEpisodeName();
            getAdapterRef().mediaItem.currentAnimeId = year;
            getAdapterRef().mediaItem.episodeId = String.valueOf(movie.getId());
            getAdapterRef().mediaItem.seasonNumber = String.valueOf(movie.getSeasonNumber());

            getAdapterRef().mediaItem.seasonId = String.valueOf(movie.getSeasonId());
            getAdapterRef().mediaItem.externalId = movie.getExternalId();

            getAdapterRef().mediaItem.setType(type);
            getAdapterRef().mediaItem.setDownloadable(movie.getDownloadable());
            getAdapterRef().mediaItem.setVoteAverage(movie.getVoteAverage());
            getAdapterRef().mediaItem.server = getAdapterRef().currentKey;

            final ri.c_2 request = new si.a_2(new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(this, 8))
                    .d(cj.a_2.b)
                    .a();

            getAdapterRef().disposables.a(request);


        }

        final EpisodeAdapter getAdapterRef() {
            return EpisodeAdapter.this;
        }

        /** Read by listeners only to load the class; the value is not used. */
        public static final int DEFAULT_POSITION = 0;

        /** The adapter of this row, read as this$0 by the unlock and player picks. */
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        /** Resolves the episode's link and plays the quality picked, as the static loadStream. */
        public void loadStream(EpisodeData episode, int position) {
            loadStream(this, episode);
        }

        /** Plays the anime episode with url, the source picked for it, as playEpisode does. */
        public void onSourceSelected(int position, EpisodeData episode, String url) {
            playEpisode(this, episode, url);
        }


    }

    /** The user store, read as authManager and adsManager by the access checks of a row. */
    public final AdapterConfig authManager;
    public final AdapterConfig adsManager;
    /** The web-view ad shown before a row plays (TimedAdTask), while it runs. */
    public CountDownTimer adTimer;

    /** The AppLovin and Appnext rewarded ads the unlock of a row loads and shows. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;

}

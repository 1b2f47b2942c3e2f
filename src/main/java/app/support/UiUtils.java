package app.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.x0_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.preference.PreferenceManager;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.YoutubePlayer;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.trailer.TrailerPreviewActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.List;
import java.util.Locale;

import app.queue.QueueDataProvider;
import app.ui.actions.MultiActionHandler;
import df.AdapterConfig;
import df.AppSession;
import episodes.Episode;
import episodes.StreamLink;
import items.SeasonItem;
import media.MediaItem2;
import model.EpisodeData;
import playback.PlaybackRecord;
import settings.SettingsResponse;
import streaming.CastStreamController;

/**
 * Small helpers the screens share: messages, sizes, images, labels, ids, the toolbar, ads, and
 * starting a stream in the in-app player, in an external player app (VLC, MX Player or Web Video
 * Caster, each with its store page as the fallback), on a Cast device or as a trailer. Several
 * names stand for one helper; each synonym hands on to the member it names.
 */
public final class UiUtils {

    /** Read by AppConfig's static block only to load this class first; the value is not used. */
    public static int initState;

    /** Read by a caller only to load this class; the value is not used. */
    public static int DURATION;

    /** Read by a caller only to load this class; the value is not used. */
    public static int DEFAULT_VALUE;

    /** The in-app player, named by class name (EasyPlexMainPlayer). */
    private static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";

    /** Package of VLC. */
    private static final String VLC = "org.videolan.vlc";

    /** Package of MX Player. */
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";

    /** Package of Web Video Caster. */
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    /** How many times showUnityAd was asked to show an ad. */
    private static int unityAdRequests;

    /** When the last Unity ad was shown (elapsed realtime), 0 before the first. */
    private static long lastUnityAd;

    private UiUtils() {
    }

    // Messages

    /** Shows message in a short toast. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Same as showMessage. */
    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    /** Same as showMessage. */
    public static void showSuccess(Context context, String message) {
        showMessage(context, message);
    }

    // Sizes

    /** Converts dp to whole pixels on the context's screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Same as dpToPx. */
    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Same as dpToPx. */
    public static int convertDpToPixel(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Same as dpToPx: the spacing of a grid, in pixels. */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Whether text in locale runs right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // Images

    /** Loads the image at url into view. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** Same as loadImage. */
    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    // Labels

    /**
     * A length of time in milliseconds (as the player keeps positions) as "h:mm:ss", or as "mm:ss"
     * under an hour when withHours is false.
     */
    public static String formatDuration(long millis, boolean withHours) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0 || withHours) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Same as formatDuration. */
    public static String formatSize(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    /** Same as formatDuration. */
    public static String formatFileSize(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    /** Same as formatDuration. */
    public static String formatBytes(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    /** Same as formatDuration. */
    public static String formatRemaining(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    /** Same as formatDuration. */
    public static String formatLabel(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    /** Same as formatDuration. */
    public static String formatProgress(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    /** A count in short form: 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }

    /** Same as formatCount. */
    public static String formatViews(Integer count) {
        return formatCount(count);
    }

    // Ratings

    /** The mean of the four bars, rounded to one decimal when oneDecimal is set. */
    public static double average(float first, float second, float third, float fourth, boolean oneDecimal) {
        double mean = (first + second + third + fourth) / 4.0;
        return oneDecimal ? Math.round(mean * 10) / 10.0 : mean;
    }

    /** Same as average. */
    public static double computeAverage(float first, float second, float third, float fourth, boolean oneDecimal) {
        return average(first, second, third, fourth, oneDecimal);
    }

    /** Same as average. */
    public static double averageProgress(float first, float second, float third, float fourth, boolean oneDecimal) {
        return average(first, second, third, fourth, oneDecimal);
    }

    /** Same as average. */
    public static double calculateAverage(float first, float second, float third, float fourth, boolean oneDecimal) {
        return average(first, second, third, fourth, oneDecimal);
    }

    /** Same as average. */
    public static double combineValues(float first, float second, float third, float fourth, boolean oneDecimal) {
        return average(first, second, third, fourth, oneDecimal);
    }

    // Ids

    /** This device's id (Settings.Secure.ANDROID_ID), or "" when it has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The signed-in user's id from the user store, or 0 while no one is signed in. */
    public static Integer getUserId(Context context) {
        Integer id = new AdapterConfig(PreferenceManager.getDefaultSharedPreferences(context)).getUser().getId();
        return id != null ? id : Integer.valueOf(0);
    }

    /** Same as getUserId. */
    public static Integer getOwnerId(Context context) {
        return getUserId(context);
    }

    /** The key resume records of media carry: its id as a number. */
    public static Integer getDownloadKey(MediaItem2 media) {
        return Integer.valueOf(media.getId());
    }

    /** The file path behind uri: a content uri's data column, a file uri's path, else the uri. */
    public static String resolveUri(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** Same as resolveUri. */
    public static String getFileSize(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    // Toolbar

    /**
     * Lets the screen draw under a transparent status bar and pads appBar (or view, when no app
     * bar is given) down by the status bar's height, so it sits below it.
     */
    public static void setupToolbar(Activity activity, View view, View appBar) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        View bar = appBar != null ? appBar : view;
        int left = bar.getPaddingLeft();
        int top = bar.getPaddingTop();
        int right = bar.getPaddingRight();
        int bottom = bar.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(bar, (v, insets) -> {
            v.setPadding(left, top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, right, bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(bar);
    }

    /** Same as setupToolbar with no app bar. */
    public static void setupToolbar(Activity activity, View view) {
        setupToolbar(activity, view, null);
    }

    /** Same as setupToolbar. */
    public static void setupAppBar(Activity activity, View view, View appBar) {
        setupToolbar(activity, view, appBar);
    }

    /** Same as setupToolbar. */
    public static void setupHeaderImage(Activity activity, View view, View appBar) {
        setupToolbar(activity, view, appBar);
    }

    /** Same as setupToolbar. */
    public static void configureView(Activity activity, View view, View appBar) {
        setupToolbar(activity, view, appBar);
    }

    /** Same as setupToolbar with no app bar. */
    public static void configureLayout(Activity activity, View view) {
        setupToolbar(activity, view, null);
    }

    // Ads

    /**
     * Shows the interstitial of the configured network on a details screen: a Unity ad once it has
     * loaded (UnityAdLoadListener hands it to showUnityAd), an AppLovin ad through interstitial, or
     * a new one when the screen has none yet.
     */
    public static void initAds(AppSession settings, AppCompatActivity activity, MaxInterstitialAd interstitial) {
        SettingsResponse config = settings.getSettings();
        String network = config.getAdNetwork();
        if (activity.getString(R.string.unityads).equals(network)) {
            UnityAds.load(config.getUnityInterstitialPlacementId(), new UnityAdLoadListener(activity, settings));
        } else if (activity.getString(R.string.applovin).equals(network)) {
            MaxInterstitialAd ad = interstitial != null ? interstitial : new MaxInterstitialAd(config.getApplovinInterstitialUnitId(), activity);
            ad.loadAd();
            ad.showAd();
        }
    }

    /** Same as initAds. */
    public static void loadAds(AppSession settings, AppCompatActivity activity, MaxInterstitialAd interstitial) {
        initAds(settings, activity, interstitial);
    }

    /** Same as initAds. */
    public static void setupInterstitial(AppSession settings, AppCompatActivity activity, MaxInterstitialAd interstitial) {
        initAds(settings, activity, interstitial);
    }

    /**
     * Shows an AdMob banner in the banner container (id bannerContainer) of the given screen's
     * binding when AdMob is the configured network. The four bindings are those of the movie,
     * serie, anime and streaming screens; callers give one and pass null for the others.
     */
    public static void showBannerAds(AppSession settings, Activity activity, ViewDataBinding movie,
            ViewDataBinding serie, ViewDataBinding anime, ViewDataBinding streaming) {
        ViewDataBinding binding = movie != null ? movie : serie != null ? serie : anime != null ? anime : streaming;
        if (binding == null || !activity.getString(R.string.admob).equals(settings.getSettings().getAdNetwork())) {
            return;
        }
        ViewGroup container = binding.getRoot().findViewById(R.id.bannerContainer);
        if (container != null) {
            container.removeAllViews();
            container.addView(new AdView(activity));
        }
    }

    /** Same as showBannerAds. */
    public static void showBanner(AppSession settings, Activity activity, ViewDataBinding movie,
            ViewDataBinding serie, ViewDataBinding anime, ViewDataBinding streaming) {
        showBannerAds(settings, activity, movie, serie, anime, streaming);
    }

    /** Same as showBannerAds. */
    public static void loadBannerAds(AppSession settings, Activity activity, ViewDataBinding movie,
            ViewDataBinding serie, ViewDataBinding anime, ViewDataBinding streaming) {
        showBannerAds(settings, activity, movie, serie, anime, streaming);
    }

    /**
     * Shows a loaded Unity interstitial on every frequency-th request, and only when interval
     * seconds have passed since the last one.
     */
    public static void showUnityAd(Activity activity, int interval, int frequency, AppSession settings) {
        unityAdRequests++;
        long now = SystemClock.elapsedRealtime();
        if (unityAdRequests % Math.max(frequency, 1) != 0 || (lastUnityAd != 0 && now - lastUnityAd < interval * 1000L)) {
            return;
        }
        lastUnityAd = now;
        UnityAds.show(activity, settings.getSettings().getUnityInterstitialPlacementId(), UNITY_SHOWN);
    }

    /** Nothing is to be done when a details-screen ad ends. */
    private static final IUnityAdsShowListener UNITY_SHOWN = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }
    };

    // In-app player

    /**
     * Starts the in-app player with record under "easyplex_media_key" and, when given, the title
     * under "movie".
     */
    private static void startPlayer(Context context, PlaybackRecord record, MediaItem2 media) {
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("easyplex_media_key", record);
        if (media != null) {
            intent.putExtra("movie", media);
        }
        context.startActivity(intent);
    }

    /**
     * The record for url of media, or of its episode when one is given: type "0" for a movie, "1"
     * for an episode, with the server and User-Agent of the stream.
     */
    private static PlaybackRecord record(MediaItem2 media, Episode episode, String url, String server, String userAgent) {
        if (episode == null) {
            return PlaybackRecord.create(media.getId(), null, media.getPosterPath(), "0", media.getTitle(), url,
                    null, null, null, null, null, null, null, media.getExternalId(), null, null, media.getDownloadable(),
                    null, "0", media.getBackdropPath(), null, media.getPremium(), server, null, media.getVoteAverage(),
                    null, userAgent, null);
        }
        SeasonItem season = seasonOf(media, episode);
        PlaybackRecord record = PlaybackRecord.create(media.getId(), null, media.getPosterPath(), "1", episode.getName(), url,
                episode.getStillPath(), null, episode.getId(), season == null ? null : season.getNumber(), media.getId(),
                season == null ? null : season.getId(), episode.getName(),
                media.getExternalId(), null, media.getId(), episode.getEnableDownload(), null, "1",
                media.getBackdropPath(), null, media.getPremium(), server, media.getTitle(), episode.getVoteAverage(),
                null, userAgent, null);
        record.episodeNumber = episode.getEpisodeNumber() == null ? null : String.valueOf(episode.getEpisodeNumber());
        return record;
    }

    /** The season of media that holds episode, or null. */
    private static SeasonItem seasonOf(MediaItem2 media, Episode episode) {
        if (media.getSeasons() != null) {
            for (SeasonItem season : media.getSeasons()) {
                for (Episode each : season.getEpisodes() == null ? List.<Episode>of() : season.getEpisodes()) {
                    if (each.getId() != null && each.getId().equals(episode.getId())) {
                        return season;
                    }
                }
            }
        }
        return null;
    }

    /** Plays url of media in the in-app player; of episode when isEpisode is set. */
    public static void playStream(Context context, String url, MediaItem2 media, AppSession settings, Episode episode, boolean isEpisode) {
        startPlayer(context, record(media, isEpisode ? episode : null, url, null, settings.getSettings().getUserAgent()), media);
    }

    /** Same as playStream. */
    public static void playSeasonEpisode(Context context, String url, MediaItem2 media, AppSession settings, Episode episode, boolean isEpisode) {
        playStream(context, url, media, settings, episode, isEpisode);
    }

    /** Same as playStream. */
    public static void handleLink(Context context, String url, MediaItem2 media, AppSession settings, Episode episode, boolean isEpisode) {
        playStream(context, url, media, settings, episode, isEpisode);
    }

    /** Same as playStream. */
    public static void openStream(Context context, String url, MediaItem2 media, AppSession settings, Episode episode, boolean isEpisode) {
        playStream(context, url, media, settings, episode, isEpisode);
    }

    /** Plays link of media in the in-app player, with the server and User-Agent of video when given. */
    public static void startMainStream(Context context, MediaItem2 media, String link, Integer hls, StreamLink video) {
        startPlayer(context, record(media, null, link, video != null ? video.getServer() : null,
                video != null ? video.getUserAgent() : null), media);
    }

    /** Plays the video of media on the server serverId (the first video when none matches). */
    public static void startStream(Context context, MediaItem2 media, AppSession settings, String serverId) {
        StreamLink video = media.getVideos().get(0);
        for (StreamLink each : media.getVideos()) {
            if (each.getServerId() != null && each.getServerId().equals(serverId)) {
                video = each;
            }
        }
        startPlayer(context, record(media, null, video.getLink(), video.getServer(), settings.getSettings().getUserAgent()), media);
    }

    /** Plays the first of a streaming title's links in the in-app player (videos repeats links). */
    public static void openStreamLinks(Context context, List<StreamLink> links, String title, String id, AppSession settings, List<StreamLink> videos) {
        StreamLink link = links.get(0);
        startPlayer(context, PlaybackRecord.create(id, null, null, "0", title, link.getLink(), null, null, null, null,
                null, null, null, null, null, null, null, null, "0", null, null, null, link.getServer(), null, null,
                null, settings.getSettings().getUserAgent(), null), null);
    }

    /** Plays url of a streaming season item in the in-app player. */
    public static void playStream(Context context, String url, AppSession settings, SeasonItem item) {
        startPlayer(context, PlaybackRecord.create(item.getId(), null, null, "0", item.getTitle(), url, null, null, null,
                null, null, null, null, null, null, null, null, null, "0", null, null, null, null, null, null,
                null, settings.getSettings().getUserAgent(), null), null);
    }

    /** Plays url, a picked quality, under title in the in-app player; section is its media type. */
    public static void launchStream(Context context, String title, String url, String section) {
        startPlayer(context, PlaybackRecord.create(null, null, null, section, title, url, null, null, null, null, null,
                null, null, null, null, null, null, null, section, null, null, null, null, null, null, null, null,
                null), null);
    }

    // Trailers

    /**
     * Plays a trailer: the YouTube video trailerId in YoutubePlayer (extra "link") when the trailer
     * source setting is "Youtube"; else the title (extra "movie") in TrailerPreviewActivity, which
     * plays it as the setting says.
     */
    public static void startTrailer(Context context, String trailerId, String title, String backdrop, AppSession settings, String trailerUrl) {
        if ("Youtube".equals(settings.getSettings().getTrailerSource()) && !TextUtils.isEmpty(trailerId)) {
            context.startActivity(new Intent(context, YoutubePlayer.class).putExtra("link", trailerId));
            return;
        }
        context.startActivity(new Intent(context, TrailerPreviewActivity.class)
                .putExtra("movie", MediaItem2.trailer(title, backdrop, trailerId, trailerUrl)));
    }

    /** Same as startTrailer. */
    public static void playTrailer(Context context, String trailerId, String title, String backdrop, AppSession settings, String trailerUrl) {
        startTrailer(context, trailerId, title, backdrop, settings, trailerUrl);
    }

    /**
     * Plays an upcoming title's video: a "youtube" one (videoType) in the YouTube player, any
     * other (a "link") in the app's player.
     */
    public static void openTitle(Context context, String videoLink, String title, String videoType, AppSession settings, String url) {
        if ("youtube".equals(videoType)) {
            context.startActivity(new Intent(context, YoutubePlayer.class).putExtra("link", videoLink));
            return;
        }
        startPlayer(context, PlaybackRecord.create(null, null, null, "0", title, url, null, null, null, null, null,
                null, null, null, null, null, null, null, "0", null, null, null, null, null, null, null,
                settings.getSettings().getUserAgent(), null), null);
    }

    // External players

    /**
     * Opens url in the player app packageName with the title, the poster and a User-Agent header;
     * opens the app's store page when it is not installed.
     */
    private static void openExternal(Context context, String packageName, String url, String title, String poster, String userAgent) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", userAgent);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                // No app store either: nothing can be opened
            }
        }
    }

    /** Opens url of episode in VLC. */
    public static void playEpisodeLink(Context context, String url, Episode episode, AppSession settings) {
        openExternal(context, VLC, url, episode.getName(), episode.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as playEpisodeLink. */
    public static void openEpisodeLink(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void playEpisode(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void launchStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void sendToDownloader(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as openEpisodeStream. */
    public static void openInExternalPlayer(Context context, String url, Episode episode, AppSession settings) {
        openEpisodeStream(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void openInPlayer(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void openEpisode(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as openEpisodeStream. */
    public static void openEpisodeSource(Context context, String url, Episode episode, AppSession settings) {
        openEpisodeStream(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void openSerieEpisode(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void openStreamLink(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void playAnimeEpisode(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void playAnimeLink(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void playMediaLink(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void playSerieLink(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeStream. */
    public static void playStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeStream(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void playStreamEpisode(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void startEpisode(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void startEpisodeLinkStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void startSeasonEpisodeStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void startSessionEpisodeStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeStream. */
    public static void startStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeStream(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void launchStreamAlternative(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Same as playEpisodeLink. */
    public static void loadEpisodeStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeLink(context, url, episode, settings);
    }

    /** Opens url of episode in MX Player. */
    public static void openEpisodeStream(Context context, String url, Episode episode, AppSession settings) {
        openExternal(context, MX_PLAYER, url, episode.getName(), episode.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as openEpisodeStream. */
    public static void openStream(Context context, String url, Episode episode, AppSession settings) {
        openEpisodeStream(context, url, episode, settings);
    }

    /** Same as openEpisodeStream. */
    public static void playSeriesEpisode(Context context, String url, Episode episode, AppSession settings) {
        openEpisodeStream(context, url, episode, settings);
    }

    /** Same as openEpisodeStream. */
    public static void sendToPlayer(Context context, String url, Episode episode, AppSession settings) {
        openEpisodeStream(context, url, episode, settings);
    }

    /** Opens url of episode in Web Video Caster. */
    public static void playEpisodeStream(Context context, String url, Episode episode, AppSession settings) {
        openExternal(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as playEpisodeStream. */
    public static void openSerieStream(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeStream(context, url, episode, settings);
    }

    /** Same as playEpisodeStream. */
    public static void openEpisodeLinkInPlayer(Context context, String url, Episode episode, AppSession settings) {
        playEpisodeStream(context, url, episode, settings);
    }

    /** Opens url of an anime episode in VLC. */
    public static void openEpisodeDataLink(Context context, String url, EpisodeData episode, AppSession settings) {
        openExternal(context, VLC, url, episode.getEpisodeName(), episode.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as openEpisodeDataLink. */
    public static void openEpisode(Context context, String url, EpisodeData episode, AppSession settings) {
        openEpisodeDataLink(context, url, episode, settings);
    }

    /** Same as openEpisodeInPlayer. */
    public static void playEpisodeSource(Context context, String url, EpisodeData episode, AppSession settings) {
        openEpisodeInPlayer(context, url, episode, settings);
    }

    /** Same as openEpisodeDataLink. */
    public static void startSerieEpisodeStream(Context context, String url, EpisodeData episode, AppSession settings) {
        openEpisodeDataLink(context, url, episode, settings);
    }

    /** Opens url of an anime episode in MX Player. */
    public static void openEpisodeInPlayer(Context context, String url, EpisodeData episode, AppSession settings) {
        openExternal(context, MX_PLAYER, url, episode.getEpisodeName(), episode.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as openEpisodeInPlayer. */
    public static void openStreamLink(Context context, String url, EpisodeData episode, AppSession settings) {
        openEpisodeInPlayer(context, url, episode, settings);
    }

    /** Opens url of an anime episode in Web Video Caster. */
    public static void playEpisodeData(Context context, String url, EpisodeData episode, AppSession settings) {
        openExternal(context, WEB_VIDEO_CASTER, url, episode.getEpisodeName(), episode.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as playEpisodeData. */
    public static void startEpisodeStream(Context context, String url, EpisodeData episode, AppSession settings) {
        playEpisodeData(context, url, episode, settings);
    }

    /** Opens url of media in VLC, with the User-Agent of its video. */
    public static void showChoice(Context context, String url, MediaItem2 media, StreamLink video) {
        openExternal(context, VLC, url, media.getTitle(), media.getPosterPath(), video.getUserAgent());
    }

    /** Same as showChoice. */
    public static void startMediaVideoStream(Context context, String url, MediaItem2 media, StreamLink video) {
        showChoice(context, url, media, video);
    }

    /** Opens url of media in VLC; item, the picked entry, adds nothing to it. */
    public static void openStream(Context context, String url, MediaItem2 media, SeasonItem item) {
        openExternal(context, VLC, url, media.getTitle(), media.getPosterPath(), null);
    }

    /** Same as openStream. */
    public static void openMediaLink(Context context, String url, MediaItem2 media, SeasonItem item) {
        openStream(context, url, media, item);
    }

    /** Same as openStream. */
    public static void openSeasonStreamLink(Context context, String url, MediaItem2 media, SeasonItem item) {
        openStream(context, url, media, item);
    }

    /** Opens url of media in MX Player. */
    public static void playMediaStream(Context context, String url, MediaItem2 media, AppSession settings) {
        openExternal(context, MX_PLAYER, url, media.getTitle(), media.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as playMediaStream. */
    public static void startMediaStream(Context context, String url, MediaItem2 media, AppSession settings) {
        playMediaStream(context, url, media, settings);
    }

    /** Same as playMediaStream. */
    public static void openMediaLink(Context context, String url, MediaItem2 media, AppSession settings) {
        playMediaStream(context, url, media, settings);
    }

    /** Same as playMediaStream. */
    public static void openStreamLink(Context context, String url, MediaItem2 media, AppSession settings) {
        playMediaStream(context, url, media, settings);
    }

    /** Opens url of media in Web Video Caster. */
    public static void openMediaStream(Context context, MediaItem2 media, AppSession settings, String url) {
        openExternal(context, WEB_VIDEO_CASTER, url, media.getTitle(), media.getPosterPath(), settings.getSettings().getUserAgent());
    }

    /** Same as openMediaStream. */
    public static void openMediaSource(Context context, MediaItem2 media, AppSession settings, String url) {
        openMediaStream(context, media, settings, url);
    }

    /** Same as openMediaStream. */
    public static void playMovie(Context context, MediaItem2 media, AppSession settings, String url) {
        openMediaStream(context, media, settings, url);
    }

    // Google Cast

    /**
     * Offers url, titled title over subtitle with image, to the connected Cast device through the
     * queue menu (play now, play next, add to queue; MultiActionHandler on the streaming screen,
     * g0_2 elsewhere); says so when none is connected.
     */
    private static void cast(Context context, AppSession settings, String url, String title, String subtitle, String image) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            showMessage(context, context.getString(R.string.cast_no_device));
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        QueueDataProvider queue = QueueDataProvider.getInstance(context);
        x0_2 popup = new x0_2(context, ((Activity) context).findViewById(android.R.id.content));
        popup.a().inflate(!queue.detachedQueue && queue.getCount() != 0 ? R.menu.popup_add_to_queue
                : R.menu.detached_popup_add_to_queue, popup.b);
        popup.e = context instanceof StreamingetailsActivity ? new MultiActionHandler(context, info, client)
                : new g0_2(0, new CastStreamController.QueueMenu(new CastStreamController(context, settings)), info, client);
        popup.b();
    }

    /** Casts url of episode. */
    public static void castEpisode(Context context, String url, Episode episode, AppSession settings) {
        cast(context, settings, url, episode.getName(), null, episode.getStillPath());
    }

    /** Same as castEpisode. */
    public static void openCastEpisode(Context context, String url, Episode episode, AppSession settings) {
        castEpisode(context, url, episode, settings);
    }

    /** Casts url of media. */
    public static void castMovie(Context context, String url, MediaItem2 media, AppSession settings) {
        cast(context, settings, url, media.getTitle(), null, media.getBackdropPath());
    }

    /** Casts url of media; of episode when isEpisode is set. */
    public static void castSeasonEpisode(Context context, String url, MediaItem2 media, AppSession settings, Episode episode, boolean isEpisode) {
        if (isEpisode) {
            cast(context, settings, url, episode.getName(), media.getTitle(), episode.getStillPath());
        } else {
            castMovie(context, url, media, settings);
        }
    }
}

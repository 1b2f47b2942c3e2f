package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the server sends from settings/{code}: ad networks and their unit ids, API
 * keys, player, download, comment and favorite switches, and the links the home screen opens.
 * Flags are ints compared with 1 or 0; names and ids are Strings. Several getters read one field:
 * the code asks for the same setting under more than one name.
 */
public class SettingsResponse {

    /** The API code sent with the app's requests. */
    @SerializedName("api_key")
    public String apiKey;

    /** The TMDB key sent with credits and season requests. */
    @SerializedName("tmdb_api_key")
    public String tmdbApiKey;

    /** Status of the settings record. */
    @SerializedName("status")
    public Integer status;

    /** Interstitial ad network name, compared with the network string resources. */
    @SerializedName("ad_network")
    public String adNetwork;

    /** Rewarded ad network name, compared with the network string resources. */
    @SerializedName("rewarded_ad_network")
    public String rewardedAdNetwork;

    /** Seconds between Unity ads. */
    @SerializedName("ad_interval")
    public int adInterval;

    /** How often a Unity ad is shown. */
    @SerializedName("ad_frequency")
    public int adFrequency;

    /** VAST ad tag of the player. */
    @SerializedName("ad_tag")
    public String adTag;

    /** Page loaded by the web view ad; empty means the API base URL plus "webview". */
    @SerializedName("ad_webview_url")
    public String adWebViewUrl;

    @SerializedName("admob_interstitial_unit_id")
    public String admobInterstitialUnitId;

    @SerializedName("admob_reward_unit_id")
    public String admobRewardUnitId;

    /** 1 shows AdMob native ads. */
    @SerializedName("admob_native")
    public int admobNative;

    @SerializedName("admob_native_unit_id")
    public String admobNativeUnitId;

    @SerializedName("facebook_interstitial_unit_id")
    public String facebookInterstitialUnitId;

    @SerializedName("facebook_reward_unit_id")
    public String facebookRewardUnitId;

    @SerializedName("applovin_interstitial_unit_id")
    public String applovinInterstitialUnitId;

    @SerializedName("applovin_reward_unit_id")
    public String applovinRewardUnitId;

    /** 1 shows AppLovin native ads. */
    @SerializedName("applovin_native")
    public int applovinNative;

    @SerializedName("applovin_native_unit_id")
    public String applovinNativeUnitId;

    @SerializedName("appnext_reward_placement_id")
    public String appnextRewardPlacementId;

    @SerializedName("appodeal_app_key")
    public String appodealAppKey;

    @SerializedName("ironsource_interstitial_placement_id")
    public String ironsourceInterstitialPlacementId;

    @SerializedName("ironsource_reward_placement_name")
    public String ironsourceRewardPlacementName;

    @SerializedName("unity_game_id")
    public String unityGameId;

    @SerializedName("unity_interstitial_placement_id")
    public String unityInterstitialPlacementId;

    @SerializedName("unity_reward_placement_id")
    public String unityRewardPlacementId;

    @SerializedName("vungle_app_id")
    public String vungleAppId;

    @SerializedName("vungle_interstitial_placement_id")
    public String vungleInterstitialPlacementId;

    @SerializedName("vungle_reward_placement_id")
    public String vungleRewardPlacementId;

    /** 1 makes free items wait for a rewarded ad before they play or download. */
    @SerializedName("watch_ads_to_unlock")
    public int watchAdsToUnlock;

    /** 1 makes free items in the player's episode list wait for a rewarded ad. */
    @SerializedName("watch_ads_to_unlock_player")
    public int watchAdsToUnlockPlayer;

    /** 1 shows the episode web view dialog before a stream starts. */
    @SerializedName("episode_webview")
    public int episodeWebview;

    /** Key of the link extractor that resolves hosted links. */
    @SerializedName("extractor_key")
    public String extractorKey;

    /** User-Agent sent to external players and to the link resolver. */
    @SerializedName("user_agent")
    public String userAgent;

    /** 1 lets the user pick the player (built-in, VLC, MX, cast) before playback. */
    /** Seconds the player counts down before it plays the next title. */
    @SerializedName("next_episode_timer")
    public int nextEpisodeTimer;

    @SerializedName("player_chooser")
    public int playerChooser;

    /** 1 lists the servers of an item for the user to pick one. */
    @SerializedName("quality_chooser")
    public int qualityChooser;

    /** 1 plays from the item's video list rather than its single link. */
    @SerializedName("multi_servers")
    public int multiServers;

    /** Source of cast members: "IMDB" fetches them from TMDB, anything else uses the item's. */
    @SerializedName("default_cast_option")
    public String defaultCastOption;

    /** Trailer source: "All" or "Youtube". */
    @SerializedName("trailer_source")
    public String trailerSource;

    @SerializedName("enable_comments")
    public int enableComments;

    @SerializedName("enable_download")
    public int enableDownload;

    /** Who may download: "Free", "PremuimOnly" or "WithAdsUnlock". */
    @SerializedName("download_access")
    public String downloadAccess;

    /** 1 resolves download links through the extractor when their host is supported. */
    @SerializedName("download_mode")
    public int downloadMode;

    /** 1 keeps favorites on the server for signed-in users. */
    @SerializedName("favorite_online")
    public int favoriteOnline;

    /** 1 reads resume positions from the local database, else from the server. */
    @SerializedName("local_resume")
    public int localResume;

    /** 1 enables live streaming items in the player. */
    @SerializedName("streaming_enabled")
    public int streamingEnabled;

    /** 1 shows the seasons information of a series. */
    @SerializedName("seasons_info")
    public int seasonsInfo;

    /** 1 shows the movie status row. */
    @SerializedName("movie_status")
    public int movieStatus;

    /** 1 enables viewer profiles. */
    @SerializedName("profiles_enabled")
    public int profilesEnabled;

    /** Payment method offered with a plan: "All", "Paypal" or "Stripe". */
    @SerializedName("payment_method")
    public String paymentMethod;

    @SerializedName("paypal_client_id")
    public String paypalClientId;

    @SerializedName("app_name")
    public String appName;

    /** Install link put in shared messages. */
    @SerializedName("install_url")
    public String installUrl;

    @SerializedName("link_url")
    public String linkUrl;

    @SerializedName("website_url")
    public String websiteUrl;

    @SerializedName("alternate_website_url")
    public String alternateWebsiteUrl;

    @SerializedName("nav_link_url")
    public String navLinkUrl;

    @SerializedName("animes_link_url")
    public String animesLinkUrl;

    @SerializedName("choice_link_url")
    public String choiceLinkUrl;

    @SerializedName("section_link_url")
    public String sectionLinkUrl;

    /** Returns the API code. */
    public String getApiToken() {
        return apiKey;
    }

    /** Returns the TMDB key. */
    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /** Returns the TMDB key. */
    public String getImdbApiKey() {
        return tmdbApiKey;
    }

    /** Returns the TMDB key (the credits calls pass it as api_key). */
    public String getApiKey() {
        return tmdbApiKey;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    /** Returns the rewarded ad network. */
    public String getRewardedNetwork() {
        return rewardedAdNetwork;
    }

    /** Returns the rewarded ad network. */
    public String getAdNetworkName() {
        return rewardedAdNetwork;
    }

    /** Returns the rewarded ad network. */
    public String getStreamingRewardedNetwork() {
        return rewardedAdNetwork;
    }

    public int getAdInterval() {
        return adInterval;
    }

    public int getAdFrequency() {
        return adFrequency;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialUnitId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    /** Returns the AdMob rewarded unit id. */
    public String getRewardedUnitId() {
        return admobRewardUnitId;
    }

    public int getAdmobNative() {
        return admobNative;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookRewardUnitId() {
        return facebookRewardUnitId;
    }

    public String getFacebookRewardedId() {
        return facebookRewardUnitId;
    }

    /** Returns the Facebook rewarded unit id. */
    public String getFacebookPlacementId() {
        return facebookRewardUnitId;
    }

    /** Returns the Facebook rewarded unit id. */
    public String getFacebookAdUnitId() {
        return facebookRewardUnitId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    /** Returns the Appnext rewarded placement id. */
    public String getAppnextPlacementId() {
        return appnextRewardPlacementId;
    }

    public String getAppNextRewardPlacementId() {
        return appnextRewardPlacementId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getIronSourceInterstitialPlacementId() {
        return ironsourceInterstitialPlacementId;
    }

    /** Returns the IronSource interstitial placement. */
    public String getInterstitialId() {
        return ironsourceInterstitialPlacementId;
    }

    public String getIronSourcePlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourcePlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourceRewardPlacementId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    /** Returns the Unity interstitial placement id. */
    public String getUnityAdsPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    /** Returns the Unity rewarded placement id. */
    public String getUnityPlacementId() {
        return unityRewardPlacementId;
    }

    /** Returns the Unity rewarded placement id. */
    public String getUnityAdUnitId() {
        return unityRewardPlacementId;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialPlacementId;
    }

    public String getVungleInterstitialPlacementId() {
        return vungleInterstitialPlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementId;
    }

    /** Returns the Vungle rewarded placement id. */
    public String getVunglePlacementId() {
        return vungleRewardPlacementId;
    }

    /** Returns the Vungle rewarded placement id. */
    public String getVunglePlacementId2() {
        return vungleRewardPlacementId;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /** Returns the watch-ads-to-unlock flag. */
    public int getAdsUnlockEnabled() {
        return watchAdsToUnlock;
    }

    /** Returns the watch-ads-to-unlock flag. */
    public int getWatchAdsToPlay() {
        return watchAdsToUnlock;
    }

    /** Returns the watch-ads-to-unlock flag. */
    public int getEnableAds() {
        return watchAdsToUnlock;
    }

    public int getWatchAdsToUnlockInPlayer() {
        return watchAdsToUnlockPlayer;
    }

    /** Returns the watch-ads-to-unlock-in-player flag. */
    public int getUnlockMode() {
        return watchAdsToUnlockPlayer;
    }

    /** Returns how many seconds the up-next countdown runs. */
    public int getUpNextSeconds() {
        return nextEpisodeTimer;
    }

    public int getEpisodeWebview() {
        return episodeWebview;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getExtractorApiKey() {
        return extractorKey;
    }

    /** Returns the extractor key. */
    public String getResolverKey() {
        return extractorKey;
    }

    /** Returns the extractor key (the cast links are resolved with it too). */
    public String getCastAppId() {
        return extractorKey;
    }

    /** Returns the extractor key. */
    public String getCastClient() {
        return extractorKey;
    }

    /** Returns the extractor key (a_2.q: whether it is empty). */
    public String getItems() {
        return extractorKey;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** Returns the User-Agent. */
    public String getCustomAgent() {
        return userAgent;
    }

    public int getPlayerChooser() {
        return playerChooser;
    }

    public int getPlayerChoice() {
        return playerChooser;
    }

    public int getPlayerChooserEnabled() {
        return playerChooser;
    }

    /** Returns the player chooser flag. */
    public int getPlayerType() {
        return playerChooser;
    }

    /** Returns the player chooser flag. */
    public int getCastMode() {
        return playerChooser;
    }

    /** Returns the player chooser flag. */
    public int getEnableExternalPlayers() {
        return playerChooser;
    }

    /** Returns the player chooser flag. */
    public int getExternalPlayer() {
        return playerChooser;
    }

    public int getQualityChooserEnabled() {
        return qualityChooser;
    }

    /** Returns the quality chooser flag. */
    public int getQualitiesDialog() {
        return qualityChooser;
    }

    public int getMultiServers() {
        return multiServers;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    /** Returns the cast members source. */
    public String getCastSource() {
        return defaultCastOption;
    }

    /** Returns the cast members source. */
    public String getMetadataSource() {
        return defaultCastOption;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getCommentsEnabled() {
        return enableComments;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getDownloadEnabled() {
        return enableDownload;
    }

    public int getDownloadsEnabled() {
        return enableDownload;
    }

    public String getDownloadAccess() {
        return downloadAccess;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getOnlineFavorites() {
        return favoriteOnline;
    }

    /** Returns the online favourites flag. */
    public int getPremiumLevel() {
        return favoriteOnline;
    }

    public int getLocalResume() {
        return localResume;
    }

    /** Returns the local resume flag. */
    public int getHistorySource() {
        return localResume;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int getSeasonsInfoEnabled() {
        return seasonsInfo;
    }

    public int getMovieStatusEnabled() {
        return movieStatus;
    }

    public int getProfilesEnabled() {
        return profilesEnabled;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getAppName() {
        return appName;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getAlternateWebsiteUrl() {
        return alternateWebsiteUrl;
    }

    public String getNavLinkUrl() {
        return navLinkUrl;
    }

    public String getAnimesLinkUrl() {
        return animesLinkUrl;
    }

    public String getChoiceLinkUrl() {
        return choiceLinkUrl;
    }

    public String getSectionLinkUrl() {
        return sectionLinkUrl;
    }

    /** Returns the rewarded ad network (the series episode rows read it under this name). */
    public String getActiveAdNetwork() {
        return rewardedAdNetwork;
    }

    /** Returns the AppLovin rewarded unit id. */
    public String getApplovinAdUnitId() {
        return applovinRewardUnitId;
    }

    /** Returns the IronSource rewarded placement. */
    public String getIronSourcePlacementId() {
        return ironsourceRewardPlacementName;
    }

    /** Returns the extractor key, which cast links are resolved with. */
    public String getCastConfig() {
        return extractorKey;
    }

    /** Returns the player chooser flag (1 shows the sheet of players). */
    public int getPlayerDialogMode() {
        return playerChooser;
    }
}

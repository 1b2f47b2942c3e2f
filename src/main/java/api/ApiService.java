/*
 * Declares the app's HTTP endpoints as a Retrofit interface. A Retrofit instance built elsewhere
 * turns each method into a request, with the verb and a path relative to that instance's base URL
 * taken from the annotations. Path placeholders are filled from @Path arguments, form bodies from
 * @Field arguments and query strings from @Query arguments, and most content routes pair an id
 * with a code segment. A method returns either a Call, which sends its request once executed or
 * enqueued, or an h_2, and the configured converter maps the reply onto the declared result type.
 */
package api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;

import java.util.List;

import mi.h_2;

import account.AuthResponse;
import app.data.ItemListHolder;
import models.ProfileItem;
import app.reviews.ReviewResponse;
import account.SubscriptionStatus;
import app.comments.CommentResponse;
import model.CastDetail;
import credits.CastMember;
import series.SeriesSeasons;
import episodes.Episode;
import media.MediaResponse;
import model.EpisodePage;
import episodes.StreamLink;
import genres.GenreMediaResponse;
import genres.GenreResponse;
import app.models.playback.StatusResponse;
import app.data.reports.ReportResponse;
import app.downloads.DownloadProgress;
import search.SearchResponse;
import settings.SettingsResponse;
import items.SeasonItem;
import external.ExternalIds;
import external.Language;
import app.data.suggestions.SuggestionResponse;
import subtitles.SubtitleTrack;
import upcoming.UpcomingResponse;
import media.MediaItem2;
import seasons.SeasonData;
import ads.AdsResponse;

public interface ApiService {

    @FormUrlEncoded
    @POST("login")
    h_2<AuthResponse> login(@Field("username") String username, @Field("password") String password);

    /**
     * Google and Facebook sign-in each post a single token field and share the AuthResponse result
     * with login and register, so all four replies can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<AuthResponse> loginWithGoogle(@Field("token") String token);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<AuthResponse> loginWithFacebook(@Field("token") String token);

    @FormUrlEncoded
    @POST("register")
    h_2<AuthResponse> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("password/email")
    Call<AuthResponse> sendPasswordResetEmail(@Field("email") String email);

    /**
     * The reset sends four form fields, and passwordConfirmation is a separate argument; nothing
     * in this method compares it with password.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthResponse> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    /**
     * resendEmail, logout and getUser take no arguments, so whatever identifies the user has to
     * come from headers that an interceptor adds, such as the bearer token.
     */
    @POST("email/resend")
    h_2<ItemListHolder> resendEmail();

@GET("user/logout")
    h_2<ItemListHolder> logout();

    @GET("user")
    h_2<ItemListHolder> getUser();

    @GET("media/mobile/{code}")
    h_2<SeasonData> getMobileMedia(@Path("code") String code);

    @GET("settings/{code}")
    h_2<SettingsResponse> getSettings(@Path("code") String code);

    @GET("plans/plans/{code}")
    h_2<SeasonData> getPlans(@Path("code") String code);

    @GET("account/isSubscribed")
    h_2<SubscriptionStatus> checkSubscription();

    /**
     * The phone number is sent under the form field named id, not under a field named after the
     * phone.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    h_2<ItemListHolder> updatePhone(@Field("id") String phoneNumber);

    @GET("media/suggestedcontent/{code}")
    h_2<SeasonData> getSuggestedContent(@Path("code") String code);

    /**
     * updateAccount and updateAccountBasic hit the same PUT account/update route; the basic
     * variant has no password field, so its body carries only name and email.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<ItemListHolder> updateAccount(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @PUT("account/update")
    Call<ItemListHolder> updateAccountBasic(@Field("name") String name, @Field("email") String email);

    /**
     * The same genres/{type}/all/{code} route is declared twice: the converter maps the reply onto
     * GenreMediaResponse here and onto CastDetail in getGenreCastPage, so pick the method whose
     * type fits what the chosen type segment returns.
     */
    @GET("genres/{type}/all/{code}")
    Call<GenreMediaResponse> getGenreMediaPage(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/{type}/all/{code}")
    Call<CastDetail> getGenreCastPage(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/list/{code}")
    h_2<GenreResponse> getGenreList(@Path("code") String code);

    /**
     * page is a boxed Integer: passing null drops the page query parameter entirely, while 2
     * produces ?page=2.
     */
    @GET("genres/movies/all/{code}")
    Call<GenreMediaResponse> getMoviesGenreAll(@Path("code") String code, @Query("page") Integer page);

    /**
     * Here page is a primitive int, so it is always sent. The Integer genre id becomes its decimal
     * text in the path (12 gives genres/movies/show/12/{code}), and Retrofit throws
     * IllegalArgumentException for a null path value.
     */
    @GET("genres/movies/show/{id}/{code}")
    h_2<GenreMediaResponse> getMoviesGenreShow(@Path("id") Integer genreId, @Path("code") String code, @Query("page") int page);

    @GET("genres/series/all/{code}")
    Call<GenreMediaResponse> getSeriesGenreAll(@Path("code") String code, @Query("page") Integer page);

    /**
     * Unlike the movie variant, the series and anime show routes take the genre id as a String and
     * a nullable page, and they return a Call.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<GenreMediaResponse> getSeriesGenreShow(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);
    /**
     * The showPlayer routes mirror getMoviesGenreShow: an Integer id, a page that is always sent,
     * and an h_2 result.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    h_2<GenreMediaResponse> getSeriesGenrePlayer(@Path("id") Integer genreId, @Path("code") String code, @Query("page") int page);

    @GET("genres/animes/all/{code}")
    Call<GenreMediaResponse> getAnimeGenreAll(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Call<GenreMediaResponse> getAnimeGenreShow(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);
    @GET("genres/animes/showPlayer/{id}/{code}")
    h_2<GenreMediaResponse> getGenreAnimePlayer(@Path("id") Integer genreId, @Path("code") String code, @Query("page") int page);

    @GET("genres/media/type/{id}/{code}")
    Call<GenreMediaResponse> getMediaGenreType(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);
    @GET("genres/media/show/{id}/{code}")
    Call<GenreMediaResponse> getGenreMediaShow(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);
    /**
     * Network listings reuse the genre result type, so the same handling code can page through
     * them.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<GenreMediaResponse> getNetworkMediaShow(@Path("id") String networkId, @Path("code") String code, @Query("page") Integer page);
    @GET("categories/list/{code}")
    h_2<GenreResponse> getCategoryList(@Path("code") String code);

    /**
     * getStreamingCategory sends no page parameter at all, while getStreamingCategoryPage calls
     * the same route with an id given as a String and an optional page.
     */
    @GET("categories/streaming/show/{id}/{code}")
    h_2<GenreMediaResponse> getStreamingCategory(@Path("id") Integer genreId, @Path("code") String code);

    @GET("categories/streaming/show/{id}/{code}")
    Call<GenreMediaResponse> getStreamingCategoryPage(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);

    /**
     * The latest, by-year, by-views and by-rating lists follow one pattern for each kind of media:
     * the sort order is in the path and the primitive page is always sent.
     */
    @GET("movies/latestadded/{code}")
    Call<GenreMediaResponse> getLatestMovies(@Path("code") String code, @Query("page") int page);
    @GET("series/latestadded/{code}")
    Call<GenreMediaResponse> getLatestSeries(@Path("code") String code, @Query("page") int page);
    @GET("animes/latestadded/{code}")
    Call<GenreMediaResponse> getLatestAnimes(@Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<GenreMediaResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);
    @GET("movies/byviews/{code}")
    Call<GenreMediaResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);
    @GET("movies/byrating/{code}")
    Call<GenreMediaResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<GenreMediaResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);
    @GET("series/byviews/{code}")
    Call<GenreMediaResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);
    @GET("series/byrating/{code}")
    Call<GenreMediaResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<GenreMediaResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);
    @GET("animes/byviews/{code}")
    Call<GenreMediaResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);
    @GET("animes/byrating/{code}")
    Call<GenreMediaResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    /**
     * Comment threads are looked up by an int media id placed in the path, and the reply is mapped
     * onto SeasonData rather than onto a comment-specific type.
     */
    @GET("media/detail/comments/{id}/{code}")
    h_2<SeasonData> getMediaComments(@Path("id") int mediaId, @Path("code") String code);
    @GET("media/randomMovie/{code}")
    h_2<MediaItem2> getRandomMovie(@Path("code") String code);

    /**
     * Cast detail returns the person, and getFilmography pages through that person's titles with
     * the same string id and a nullable page.
     */
    @GET("cast/detail/{id}/{code}")
    h_2<CastDetail> getCastDetail(@Path("id") String castId, @Path("code") String code);

    @GET("filmographie/detail/{id}/{code}")
    Call<GenreMediaResponse> getFilmography(@Path("id") String castId, @Path("code") String code, @Query("page") Integer page);

    @GET("networks/lists/{code}")
    h_2<GenreResponse> getNetworkList(@Path("code") String code);

    /**
     * These credit, external-id and language routes take an api_key query parameter, so the key
     * appears in the request URL. The credit ids are ints, while getTvExternalIds takes its id as
     * a String.
     */
    @GET("movie/{id}/credits")
    h_2<SeriesSeasons> getMovieCredits(@Path("id") int imdbId, @Query("api_key") String apiKey);
    @GET("upcoming/latest/{code}")
    h_2<SeasonData> getLatestUpcoming(@Path("code") String code);

    @GET("stream/show/{id}/{code}")
    h_2<MediaItem2> getStreamDetail(@Path("id") String id, @Path("code") String code);

    @GET("tv/{id}/external_ids")
    h_2<ExternalIds> getTvExternalIds(@Path("id") String imdbId, @Query("api_key") String apiKey);

    @GET("tv/{id}/credits")
    h_2<SeriesSeasons> getTvCredits(@Path("id") int imdbId, @Query("api_key") String apiKey);

    @GET("person/{id}/external_ids")
    h_2<CastMember> getPersonExternalIds(@Path("id") int personId, @Query("api_key") String apiKey);

    /**
     * Both segments are free strings, so search terms and codes are inserted into the path after
     * Retrofit's percent-encoding.
     */
    @GET("search/{id}/{code}")
    h_2<SearchResponse> searchById(@Path("id") String id, @Path("code") String code);

    @GET("search/imdbid-{imdb}")
    @Headers("User-Agent: TemporaryUserAgent")
    h_2<List<SubtitleTrack>> searchByImdbId(@Path("imdb") String imdbId);

    /**
     * The path order differs from the argument order: ("3", "x", "2") produces
     * search/episode-3/imdbid-x/season-2.
     */
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    h_2<List<SubtitleTrack>> searchEpisodeByImdbSeason(@Path("epnumber") String episodeNumber, @Path("imdb") String imdbId, @Path("seasonnumber") String seasonNumber);


    /**
     * Season lookups differ by kind only in the path prefix. The plural animes/seasons route also
     * takes a page and is the one that maps onto Episode through a Call.
     */
    @GET("series/season/{seasons_id}/{code}")
    h_2<SeasonData> getSeriesSeason(@Path("seasons_id") String seasonId, @Path("code") String code);
    @GET("animes/season/{seasons_id}/{code}")
    h_2<SeasonData> getAnimeSeason(@Path("seasons_id") String seasonId, @Path("code") String code);
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(@Path("seasons_id") String seasonId, @Path("code") String code, @Query("page") Integer page);
    /**
     * Single episodes are fetched by their episode_imdb string and map onto SeasonItem, not onto
     * SeasonData.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    h_2<SeasonItem> getSeriesEpisodeByImdb(@Path("episode_imdb") String imdbId, @Path("code") String code);
    @GET("animes/episode/{episode_imdb}/{code}")
    h_2<SeasonItem> getAnimeEpisodeByImdb(@Path("episode_imdb") String imdbId, @Path("code") String code);

    /**
     * Reads back the playback position stored for a movie id; sendMovieResume writes it.
     */
    @GET("movies/resume/show/{id}/{code}")
    h_2<DownloadProgress> getMovieResumeShow(@Path("id") String movieId, @Path("code") String code);

    @GET("installs/store")
    h_2<SettingsResponse> getInstallStore();

    /**
     * The int fields are sent as decimal text, so a resumePosition of 90000 is sent as
     * resumePosition=90000. Nothing here converts units, so the position and the duration must use
     * whatever unit the caller uses.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    h_2<DownloadProgress> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdbId,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId
    );


    /**
     * Detail pages for series and general media are keyed by a tmdb string, while the anime detail
     * route uses a plain id.
     */
    @GET("series/show/{tmdb}/{code}")
    h_2<MediaItem2> getSeriesDetail(@Path("tmdb") String tmdb, @Path("code") String code);
    @GET("media/detail/{tmdb}/{code}")
    h_2<MediaItem2> getMediaDetailByTmdb(@Path("tmdb") String tmdb, @Path("code") String code);
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    h_2<SeasonData> getSeriesEpisode(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);
    @GET("animes/show/{id}/{code}")
    h_2<MediaItem2> getAnimeDetail(@Path("id") String id, @Path("code") String code);
    
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    h_2<SeasonData> getAnimeEpisode(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);
    /** The anime's episodes, the latest first. */
    @GET("animes/episodes/{id}/{code}")
    h_2<SeasonData> getAnimeEpisodes(@Path("id") String animeId, @Path("code") String code);

    /**
     * Deletion takes only the id segment and no code segment, unlike the comment listings.
     */
    @DELETE("media/delete/comments/{movie_id}")
    h_2<StatusResponse> deleteMediaComment(@Path("movie_id") String movieId);

    /**
     * The five add-comment routes differ only in their path. Each posts the text as
     * comments_message and the target id as movie_id, even for series, anime and episodes.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    h_2<CommentResponse> addMediaComment(@Field("comments_message") String commentText, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    h_2<CommentResponse> addAnimeComment(@Field("comments_message") String commentText, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/series/addcomment")
    h_2<CommentResponse> addSeriesComment(@Field("comments_message") String commentText, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    h_2<CommentResponse> addEpisodeComment(@Field("comments_message") String commentText, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    h_2<CommentResponse> addAnimeEpisodeComment(@Field("comments_message") String commentText, @Field("movie_id") String movieId);

    /**
     * The rating is a double, so the form value is its Java text form: 4.5 is sent as rating=4.5
     * and 4 as rating=4.0. The type argument is sent alongside it as a plain string.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    h_2<ReviewResponse> addMediaRating(@Field("media_id") String movieId, @Field("rating") double mediaRating, @Field("type") String type);

    /**
     * Favorites use one path family per kind (movie, anime, serie, streaming): POST adds, DELETE
     * removes and GET isMovieFavorite asks. Each passes the id in the path and sends no body.
     */
    @POST("movie/addtofav/{movieid}")
    h_2<StatusResponse> addMovieToFavorites(@Path("movieid") String movieId);

    @DELETE("movie/removefromfav/{movieid}")
    h_2<StatusResponse> removeMovieFromFavorites(@Path("movieid") String movieId);

    @POST("anime/addtofav/{movieid}")
    h_2<StatusResponse> addAnimeToFavorites(@Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    h_2<StatusResponse> removeAnimeFromFavorites(@Path("movieid") String movieId);

    @POST("serie/addtofav/{movieid}")
    h_2<StatusResponse> addSerieToFavorites(@Path("movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    h_2<StatusResponse> removeSerieFromFavorites(@Path("movieid") String movieId);

    @POST("streaming/addtofav/{movieid}")
    h_2<StatusResponse> addStreamingToFavorites(@Path("movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    h_2<StatusResponse> removeStreamingFromFavorites(@Path("movieid") String movieId);

    @GET("movie/isMovieFavorite/{movieid}")
    h_2<StatusResponse> checkMovieFavorite(@Path("movieid") String movieId);

    @GET("serie/isMovieFavorite/{movieid}")
    h_2<StatusResponse> checkSerieFavorite(@Path("movieid") String movieId);

    @GET("anime/isMovieFavorite/{movieid}")
    h_2<StatusResponse> checkAnimeFavorite(@Path("movieid") String movieId);

    @GET("streaming/isMovieFavorite/{movieid}")
    h_2<StatusResponse> checkStreamingFavorite(@Path("movieid") String movieId);

    /**
     * Suggestions and reports share the same title and message form fields, with the code in the
     * path, and differ only in route and result type.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    h_2<SuggestionResponse> sendSuggestion(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    @FormUrlEncoded
    @POST("report/{code}")
    h_2<ReportResponse> reportContent(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * The upcoming item id is an int, unlike most ids in this interface, which are passed as
     * strings.
     */
    @GET("upcoming/show/{id}/{code}")
    h_2<UpcomingResponse> getUpcomingShow(@Path("id") int contentId, @Path("code") String code);


    /**
     * Notification episode replies come back as a raw Gson JsonObject, so callers must read fields
     * by name instead of relying on a mapped type.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    h_2<JsonObject> getSeriesEpisodeNotification(@Path("id") String episodeId, @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    h_2<JsonObject> getAnimeEpisodeNotification(@Path("id") String episodeId, @Path("code") String code);

    /** Updates the status of an episode (no server route serves it here). */
    @GET("animes/episodestatus/{id}/{code}")
    h_2<StatusResponse> updateEpisodeStatus(@Path("id") String episodeId, @Path("code") String code);

    /**
     * The app password is posted as a form field and checked against the server's answer in
     * StatusResponse.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    h_2<StatusResponse> verifyAppPassword(@Field("app_password") String password);

    /**
     * The plan signup posts five string form fields, the price included, so any number formatting
     * is the caller's job.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<ItemListHolder> subscribeToPlan(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );

    /**
     * This subscription route also sends only strings; type is passed through as given.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<ItemListHolder> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * Both cancellations are plain GETs with no arguments, so the account is identified only by
     * request headers.
     */
    @GET("cancelSubscription")
    h_2<ItemListHolder> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    h_2<ItemListHolder> cancelPaypalSubscription();

    /**
     * The reply is a JSON array, mapped straight onto a List of Language.
     */
    @GET("configuration/languages")
    h_2<List<Language>> getLanguages(@Query("api_key") String apiKey);

    @Multipart
    @POST("user/avatar")
    Call<ItemListHolder> uploadAvatar(@Part MultipartBody.Part avatar);

    /**
     * profileId and userId go as parts named id and id2, and their RequestBody media types are
     * whatever the caller built them with.
     */
    @Multipart
    @POST("user/avatarProfile")
    h_2<ItemListHolder> uploadProfileAvatar(@Part MultipartBody.Part avatar, @Part("id") RequestBody profileId, @Part("id2") RequestBody userId);

    @GET("subscription/checkexpiration")
    h_2<StatusResponse> isExpired();

    @GET("ads")
    h_2<AdsResponse> getAds();

    /**
     * Profiles and devices are created with form posts and deleted by an id in the path, and both
     * deletions map their reply onto ProfileItem.
     */
    @FormUrlEncoded
    @POST("user/profile/create")
    h_2<ItemListHolder> createProfile(@Field("name") String profileName);
    
    @DELETE("user/profile/delete/{profile_id}")
    h_2<ProfileItem> deleteProfile(@Path("profile_id") String profileId);

    @FormUrlEncoded
    @POST("user/device/create")
    h_2<ItemListHolder> createDevice(@Field("serial_number") String serialNumber, @Field("model") String deviceModel, @Field("name") String deviceName);

    @DELETE("user/device/delete/{id}")
    h_2<ProfileItem> deleteDevice(@Path("id") String deviceId);
    /**
     * The related-content routes put the int id into the path next to the code segment; the
     * argument name seasonId does not change which id the route expects.
     */
    @GET("media/relateds/{id}/{code}")
    h_2<SeasonData> getRelatedMedia(@Path("id") int seasonId, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    h_2<SeasonData> getRelatedAnimes(@Path("id") int seasonId, @Path("code") String code);

    @GET("series/relateds/{id}/{code}")
    h_2<SeasonData> getRelatedSeries(@Path("id") int seasonId, @Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    h_2<SeasonData> getRelatedStreaming(@Path("id") int seasonId, @Path("code") String code);

    /**
     * The comment listings for series, episodes and anime differ only in path and all map onto
     * SeasonData.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    h_2<SeasonData> getSeriesDetailComments(@Path("id") int commentId, @Path("code") String code);
    
    @GET("media/episodes/comments/{id}/{code}")
    h_2<SeasonData> getEpisodeComments(@Path("id") int commentId, @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    h_2<SeasonData> getAnimeDetailComments(@Path("id") int commentId, @Path("code") String code);

    @GET("media/episodesanimes/comments/{id}/{code}")
    h_2<SeasonData> getAnimeEpisodeComments(@Path("id") int commentId, @Path("code") String code);

    /**
     * One route serves many lists chosen by the type segment, each paged by a nullable page.
     */
    @GET("media/{type}/{code}")
    Call<MediaResponse> getMediaByType(@Path("type") String mediaType, @Path("code") String code, @Query("page") Integer page);

    /** The same list, for the lists of episode rows ("seriesEpisodesAll", "animesEpisodesAll"). */
    @GET("media/{type}/{code}")
    Call<EpisodePage> getEpisodesByType(@Path("type") String mediaType, @Path("code") String code, @Query("page") Integer page);

    /**
     * Subtitle lookups for series and anime episodes are keyed by the episode_imdb string and map
     * onto StreamLink.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    h_2<StreamLink> getSeriesSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    h_2<StreamLink> getAnimeSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);
}

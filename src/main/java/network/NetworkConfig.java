package network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import api.ApiService;
import api.AuthInterceptor;
import api.HeaderInterceptor;
import api.ObservableCallAdapterFactory;

import app.support.AppConfig;

import df.PremiumManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP set-up: one shared OkHttp client and the Retrofit clients of ApiService for the
 * app's backend ({@link AppConfig#apiBaseUrl}), TMDB ({@link AppConfig#decodedValue}) and
 * OpenSubtitles ({@link AppConfig#decodedExtraValue}). When the Java system property
 * {@value #SERVER_PROPERTY} names a server (e.g. {@code http://127.0.0.1:8123}), every request
 * goes to that server's scheme, host and port and keeps its path and query; without it requests
 * go where the code says.
 */
public final class NetworkConfig {

    /** The system property naming the server every request is sent to instead. */
    public static final String SERVER_PROPERTY = "streamnest.server";

    /** The client every API client is built on; it sends requests to the server set by the property. */
    public static final OkHttpClient shared = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();

    private NetworkConfig() {
    }

    /**
     * Returns the request aimed at the server the property names, or the request itself when the
     * property is not set.
     */
    public static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }

    /** Returns a web address aimed at the server the property names, as {@link #redirect(Request)} does. */
    public static Uri redirect(Uri uri) {
        HttpUrl url = HttpUrl.parse(uri.toString());
        return url == null ? uri : Uri.parse(redirect(new Request.Builder().url(url).build()).url().toString());
    }

    /**
     * Builds the ApiService client of the given base URL over the given OkHttp client. The answer
     * of an enqueued call reaches its callback on the main thread, as Retrofit does on a device
     * (off a device, Retrofit would call back on OkHttp's threads).
     */
    public static ApiService create(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addCallAdapterFactory(ObservableCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The client of the app's backend. Each request carries Accept: application/json and, while
     * the token store holds a token, the Authorization, token and User-Agent headers.
     */
    public static ApiService apiService(PremiumManager tokenStore) {
        OkHttpClient client = shared.newBuilder()
                .addInterceptor(new HeaderInterceptor(0))
                .addInterceptor(new AuthInterceptor(tokenStore))
                .build();
        return create(AppConfig.apiBaseUrl, client);
    }

    /** The client of TMDB (credits, external ids, languages); the key travels as a query. */
    public static ApiService tmdbService() {
        return create(AppConfig.decodedValue, shared.newBuilder().addInterceptor(new HeaderInterceptor(1)).build());
    }

    /** The client of OpenSubtitles (subtitle search by IMDb id). */
    public static ApiService subtitlesService() {
        return create(AppConfig.decodedExtraValue, shared.newBuilder().addInterceptor(new HeaderInterceptor(1)).build());
    }
}

package b9;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.NetworkConfig;

import quality.QualityOption;

/**
 * The stream-link resolver: turns the link of a hosting page into the qualities it can be played
 * in, and tells a callback. A direct media link (a video file or an HLS or DASH playlist) is its
 * own single quality; any other link is requested and the video sources the page names
 * (&lt;source src=… label=…&gt; tags or file:…, label:… entries) are its qualities. Links are
 * resolved on the device; the extractor key and base URL the callers set first are kept with it.
 * Callers name the key, the base URL, the callback and the resolve call in several ways (the
 * synonyms below).
 */
public class CastHelper {

    /** Hears the qualities a link resolved to. */
    public interface Listener {
    }

    /**
     * The qualities of a link, several (true) or one (false), or an error. Each implementer
     * overrides one spelling of the result; each spelling hands on to the next, so the one
     * overridden runs.
     */
    public interface QualityCallback extends Listener {

        default void onLinksExtracted(ArrayList<QualityOption> qualities, boolean multiple) {
            onQualitiesLoaded(qualities, multiple);
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            onLoaded(qualities, multiple);
        }

        default void onLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            a(qualities, multiple);
        }

        default void a(ArrayList<QualityOption> qualities, boolean multiple) {
            onQualitiesResult(qualities, multiple);
        }

        default void onQualitiesResult(ArrayList<QualityOption> qualities, boolean multiple) {
            onResolved(qualities, multiple);
        }

        default void onResolved(ArrayList<QualityOption> qualities, boolean multiple) {
        }

        /** The link gave no quality. */
        default void onError() {
        }
    }

    /** The extractor key, under the names callers set it. */
    public static String key;
    public static String token;
    public static String apiKey;
    public static String castToken;
    public static String castSetup;
    public static String castContext;
    public static String castConfig;
    public static String e;

    /** The base URL of the extractor, under the names callers set it. */
    public static String apiUrl;
    public static String castUrl;
    public static String d;

    /** The User-Agent the page is requested with, when set. */
    public static String userAgent;
    /** The User-Agent the page is requested with when userAgent is not set. */
    public static String defaultAgent;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "link-resolver");
        thread.setDaemon(true);
        return thread;
    });

    private static final Pattern SOURCE_TAG = Pattern.compile("<source[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*[\"']([^\"']*)[\"']");
    private static final Pattern FILE_ENTRY = Pattern.compile(
            "[\"']?file[\"']?\\s*:\\s*[\"']([^\"']+)[\"'](?:\\s*,\\s*[\"']?label[\"']?\\s*:\\s*[\"']([^\"']*)[\"'])?");

    public final Context context;

    /** The callback told of the result, under the names callers set it. */
    public QualityCallback callback;
    public QualityCallback listener;
    public QualityCallback resultListener;
    public QualityCallback b;

    /** The base URL and receiver the callers set on this helper. */
    public String castBaseUrl;
    public String receiverAppId;

    private final Handler main = new Handler(Looper.getMainLooper());

    public CastHelper(Context context) {
        this.context = context;
    }

    /** Resolves link and tells the callback set, on the main thread. */
    public void resolve(String link) {
        QualityCallback target = callback != null ? callback
                : listener != null ? listener : resultListener != null ? resultListener : b;
        if (link == null || link.isEmpty()) {
            main.post(target::onError);
            return;
        }
        if (isMedia(link)) {
            ArrayList<QualityOption> single = new ArrayList<>();
            single.add(option(link, "Auto"));
            main.post(() -> target.onLinksExtracted(single, false));
            return;
        }
        WORKER.execute(() -> {
            ArrayList<QualityOption> found = sources(link);
            main.post(() -> {
                if (found.isEmpty()) {
                    target.onError();
                } else {
                    target.onLinksExtracted(found, found.size() > 1);
                }
            });
        });
    }

    /** Same as resolve. */
    public void load(String link) {
        resolve(link);
    }

    /** Same as resolve. */
    public void extract(String link) {
        resolve(link);
    }

    /** Same as resolve. */
    public void b(String link) {
        resolve(link);
    }

    /** Same as resolve. */
    public void loadUrl(String link) {
        resolve(link);
    }

    /** Same as resolve. */
    public void castUrl(String link) {
        resolve(link);
    }

    /** Whether link is a video file or a playlist a player plays as it is. */
    static boolean isMedia(String link) {
        String path = link.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".m3u8") || path.endsWith(".mpd") || path.endsWith(".mp4") || path.endsWith(".mkv")
                || path.endsWith(".webm") || path.endsWith(".ts");
    }

    /** The video sources of the page at link; none when it cannot be read. */
    static ArrayList<QualityOption> sources(String link) {
        ArrayList<QualityOption> found = new ArrayList<>();
        String page;
        String type;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(NetworkConfig.redirect(Uri.parse(link)).toString())
                    .openConnection();
            String agent = userAgent != null ? userAgent : defaultAgent;
            if (agent != null) {
                connection.setRequestProperty("User-Agent", agent);
            }
            try (InputStream in = connection.getInputStream()) {
                type = connection.getContentType();
                if (type != null && (type.startsWith("video/") || type.contains("mpegurl") || type.contains("dash+xml"))) {
                    found.add(option(link, "Auto"));
                    return found;
                }
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return found;
        }
        Matcher tags = SOURCE_TAG.matcher(page);
        while (tags.find()) {
            String src = null;
            String label = null;
            Matcher attributes = ATTRIBUTE.matcher(tags.group());
            while (attributes.find()) {
                String name = attributes.group(1).toLowerCase(Locale.ROOT);
                if (name.equals("src")) {
                    src = attributes.group(2);
                } else if (name.equals("label") || name.equals("res") || name.equals("size")) {
                    label = attributes.group(2);
                }
            }
            if (src != null) {
                found.add(option(absolute(link, src), label));
            }
        }
        if (found.isEmpty()) {
            Matcher files = FILE_ENTRY.matcher(page);
            while (files.find()) {
                found.add(option(absolute(link, files.group(1)), files.group(2)));
            }
        }
        return found;
    }

    private static String absolute(String page, String src) {
        try {
            return new URL(new URL(page), src).toString();
        } catch (IOException e) {
            return src;
        }
    }

    private static QualityOption option(String url, String label) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.label = label != null && !label.isEmpty() ? label : "Auto";
        return option;
    }
}

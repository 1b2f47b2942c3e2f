package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server replacement: the CDN the data's video links point at. Each link of the data
 * ("link", "video_link", "trailer_url") that names an MP4 file ("…/movies/1/720.mp4") is served under its path as
 * the sample video shipped beside this class (sample.mp4: four seconds of H.264 test pattern, 128x72, made for this
 * replacement); each link that names an HLS playlist ("…/master.m3u8") is served as a playlist of
 * one segment, the same video as an MPEG-TS file (sample.ts), served beside it. Each hosting page of the data
 * ("hosted_pages": path to quality labels) is served as an HTML page naming one &lt;source&gt; a quality, each the
 * sample video, as the pages of the hosts that links with "supported_hosts" 1 point at.
 */
final class Media {

    /** Name of the one segment of each playlist, beside the playlist. */
    static final String SEGMENT = "segment0.ts";
    /** Length of the sample video, in seconds. */
    static final double SECONDS = 4.0;

    /** The files, by path (without its leading slash). */
    private final Map<String, Server.Blob> files = new LinkedHashMap<>();
    private final Server.Blob mp4 = new Server.Blob("video/mp4", sample("sample.mp4"));
    private final Server.Blob ts = new Server.Blob("video/mp2t", sample("sample.ts"));
    private final Server.Blob playlist = new Server.Blob("application/vnd.apple.mpegurl", ("#EXTM3U\n"
            + "#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(SECONDS) + "\n#EXT-X-MEDIA-SEQUENCE:0\n"
            + "#EXTINF:" + SECONDS + ",\n" + SEGMENT + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));

    Media(Catalog catalog) {
        collect(catalog.data);
        for (Map.Entry<String, JsonElement> page : catalog.data.getAsJsonObject("hosted_pages").entrySet()) {
            StringBuilder html = new StringBuilder("<html><body><video controls>");
            for (JsonElement label : page.getValue().getAsJsonArray()) {
                String source = page.getKey() + "/" + label.getAsString() + ".mp4";
                html.append("<source src=\"/").append(source).append("\" label=\"").append(label.getAsString())
                        .append("\" type=\"video/mp4\">");
                files.put(source, mp4);
            }
            html.append("</video></body></html>");
            files.put(page.getKey(), new Server.Blob("text/html; charset=utf-8",
                    html.toString().getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Adds a route for each file. */
    void routes(Router r) {
        for (Map.Entry<String, Server.Blob> file : files.entrySet()) {
            r.add("GET", file.getKey(), c -> file.getValue());
        }
    }

    private void collect(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement each : (JsonArray) element) {
                collect(each);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if ((entry.getKey().equals("link") || entry.getKey().equals("video_link")
                        || entry.getKey().equals("trailer_url")) && value.isJsonPrimitive()) {
                    String path = URI.create(value.getAsString()).getPath();
                    if (path != null && path.endsWith(".mp4")) {
                        files.put(path.substring(1), mp4);
                    } else if (path != null && path.endsWith(".m3u8")) {
                        files.put(path.substring(1), playlist);
                        files.put(path.substring(1, path.lastIndexOf('/') + 1) + SEGMENT, ts);
                    }
                } else {
                    collect(value);
                }
            }
        }
    }

    /** The bytes of a sample file shipped beside this class. */
    private static byte[] sample(String name) {
        try (InputStream in = Media.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("server/" + name + " is not on the class path");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

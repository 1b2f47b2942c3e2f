package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server replacement: the CDN the data's video links point at. Each link of the data
 * that names an MP4 file ("…/movies/1/720.mp4") is served under its path: a small MP4 file (an
 * "ftyp" box, then an "mdat" box of media bytes particular to the link), so that players and
 * downloads fetch real bytes. Other links (HLS playlists) are not served.
 */
final class Media {

    /** Size of the media bytes of each file. */
    static final int MEDIA_BYTES = 96 * 1024;

    /** The files, by path (without its leading slash). */
    private final Map<String, Server.Blob> files = new LinkedHashMap<>();

    Media(Catalog catalog) {
        collect(catalog.data);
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
                if (entry.getKey().equals("link") && value.isJsonPrimitive()) {
                    String path = URI.create(value.getAsString()).getPath();
                    if (path != null && path.endsWith(".mp4")) {
                        files.put(path.substring(1), new Server.Blob("video/mp4", mp4(path)));
                    }
                } else {
                    collect(value);
                }
            }
        }
    }

    /** An MP4 file: an ftyp box (brand isom) and an mdat box of bytes drawn from the path. */
    static byte[] mp4(String path) {
        ByteBuffer file = ByteBuffer.allocate(24 + 8 + MEDIA_BYTES);
        file.putInt(24).put("ftyp".getBytes(StandardCharsets.US_ASCII))
                .put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isom".getBytes(StandardCharsets.US_ASCII)).put("mp41".getBytes(StandardCharsets.US_ASCII));
        file.putInt(8 + MEDIA_BYTES).put("mdat".getBytes(StandardCharsets.US_ASCII));
        int seed = path.hashCode();
        for (int i = 0; i < MEDIA_BYTES; i++) {
            seed = seed * 1103515245 + 12345;
            file.put((byte) (seed >>> 16));
        }
        return file.array();
    }
}

package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the server replacement: the OpenSubtitles REST search of api/ApiService (paths
 * "/search/imdbid-…" and "/search/episode-…/imdbid-…/season-…") over the subtitle files the data
 * ships, which the server also serves (under "/storage/subtitles/"). Like that service it wants a
 * User-Agent header and links each found subtitle as a zip archive holding its file. An IMDb id
 * matches with or without its "tt" and leading zeros.
 */
final class Subtitles {

    private final Catalog catalog;

    Subtitles(Catalog catalog, Map<String, Server.Blob> files) {
        this.catalog = catalog;
        for (JsonObject s : Catalog.objects(catalog.data.getAsJsonArray("subtitles"))) {
            String type = s.get("format").getAsString().equals("vtt") ? "text/vtt" : "application/x-subrip";
            byte[] content = s.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
            files.put("subtitles/" + s.get("file").getAsString(), new Server.Blob(type, content));
            files.put("subtitles/" + s.get("file").getAsString() + ".zip", new Server.Blob("application/zip", zip(s.get("file").getAsString(), content)));
        }
    }

    /** Adds the search routes. */
    void routes(Router r) {
        r.add("GET", "search/imdbid-{imdb}", c -> search(c, null, null));
        r.add("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", c -> search(c, c.param("seasonnumber"), c.param("epnumber")));
    }

    private Object search(HttpCall c, String season, String episode) {
        String agent = c.headers.getFirst("User-Agent");
        if (agent == null || agent.isBlank()) {
            throw new Failure(403, "A User-Agent header is required.");
        }
        String imdb = imdbNumber(c.param("imdb"));
        JsonArray found = new JsonArray();
        for (JsonObject s : Catalog.objects(catalog.data.getAsJsonArray("subtitles"))) {
            if (!imdbNumber(s.get("imdb").getAsString()).equals(imdb)) {
                continue;
            }
            if (season != null && !(s.has("season") && s.get("season").getAsString().equals(season)
                    && s.get("episode").getAsString().equals(episode))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("language", s.get("language"));
            o.add("format", s.get("format"));
            o.addProperty("url", c.base + "/storage/subtitles/" + s.get("file").getAsString() + ".zip");
            found.add(o);
        }
        return found;
    }

    /** A zip archive holding one file, name, of content. */
    private static byte[] zip(String name, byte[] content) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static String imdbNumber(String id) {
        String digits = id.startsWith("tt") ? id.substring(2) : id;
        return digits.replaceFirst("^0+", "");
    }
}

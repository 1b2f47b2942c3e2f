package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the server replacement: the data set it ships (data.json on the class path, read afresh
 * at each start), with the views and ratings gathered while it runs, shaped into the JSON fields
 * the app's models read (MediaItem2, SeasonItem, Episode, StreamLink, CastMember, CastDetail).
 * Image paths in the data are relative ("/storage/…") and go out prefixed with the host the
 * request came in by.
 */
final class Catalog {

    /** A kind of title: its "type" word, its plural in the paths, its key in the data. */
    enum Kind {
        MOVIE("movie", "movies", "movies", 0),
        SERIE("serie", "series", "series", 1),
        ANIME("anime", "animes", "animes", 1),
        STREAMING("streaming", "streaming", "channels", 0);

        final String type;
        final String plural;
        final String key;
        final int mediaType;

        Kind(String type, String plural, String key, int mediaType) {
            this.type = type;
            this.plural = plural;
            this.key = key;
            this.mediaType = mediaType;
        }

        /** Returns the kind whose "type" word or plural is given, or null. */
        static Kind of(String word) {
            for (Kind kind : values()) {
                if (kind.type.equals(word) || kind.plural.equals(word)) {
                    return kind;
                }
            }
            return null;
        }
    }

    /** An episode found with the season and the show that hold it. */
    static final class EpisodeRef {
        final Kind kind;
        final JsonObject show;
        final JsonObject season;
        final JsonObject episode;

        EpisodeRef(Kind kind, JsonObject show, JsonObject season, JsonObject episode) {
            this.kind = kind;
            this.show = show;
            this.season = season;
            this.episode = episode;
        }
    }

    /** Items on one page of a paged list. */
    static final int PER_PAGE = 6;

    private static final String[] IMAGE_FIELDS = {"poster_path", "backdrop_path", "still_path", "profile_path", "image_url", "logo_path", "avatar", "image"};

    final JsonObject data;
    private final Map<Kind, List<JsonObject>> titles = new HashMap<>();
    /** Ratings given while running, per title: user id to rating. */
    private final Map<JsonObject, Map<Integer, Double>> ratings = new IdentityHashMap<>();

    Catalog() {
        try (InputStream in = Catalog.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IllegalStateException("server/data.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Kind kind : Kind.values()) {
            titles.put(kind, objects(data.getAsJsonArray(kind.key)));
        }
    }

    /** Returns the objects of a JSON array of the data. */
    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Returns the stored titles of one kind. */
    List<JsonObject> titles(Kind kind) {
        return titles.get(kind);
    }

    /** Returns the stored movies, series and animes. */
    List<JsonObject> allTitles() {
        List<JsonObject> all = new ArrayList<>(titles(Kind.MOVIE));
        all.addAll(titles(Kind.SERIE));
        all.addAll(titles(Kind.ANIME));
        return all;
    }

    /** Returns the kind a stored title belongs to. */
    Kind kindOf(JsonObject title) {
        for (Kind kind : Kind.values()) {
            for (JsonObject t : titles(kind)) {
                if (t == title) {
                    return kind;
                }
            }
        }
        throw new IllegalArgumentException("not a stored title");
    }

    /** Finds a title of the kind by its id or its TMDB id; null when there is none. */
    JsonObject find(Kind kind, String key) {
        for (JsonObject t : titles(kind)) {
            if (matches(t, "id", key) || matches(t, "tmdb_id", key)) {
                return t;
            }
        }
        return null;
    }

    /** Like {@link #find} but refuses the call with a 404 when there is no such title. */
    JsonObject require(Kind kind, String key) {
        JsonObject t = find(kind, key);
        if (t == null) {
            throw new Failure(404, "No " + kind.type + " with id " + key + ".");
        }
        return t;
    }

    /** Finds a season of a series or anime by its id. */
    JsonObject[] findSeason(Kind kind, String id) {
        for (JsonObject show : titles(kind)) {
            for (JsonObject season : objects(show.getAsJsonArray("seasons"))) {
                if (matches(season, "id", id)) {
                    return new JsonObject[] {show, season};
                }
            }
        }
        throw new Failure(404, "No season with id " + id + ".");
    }

    /** Finds an episode of a series or anime by its id or TMDB id. */
    EpisodeRef findEpisode(Kind kind, String key) {
        for (EpisodeRef ref : episodes(kind)) {
            if (matches(ref.episode, "id", key) || matches(ref.episode, "tmdb_id", key)) {
                return ref;
            }
        }
        throw new Failure(404, "No episode with id " + key + ".");
    }

    /** Returns every episode of the series (or animes), each with its season and show. */
    List<EpisodeRef> episodes(Kind kind) {
        List<EpisodeRef> list = new ArrayList<>();
        for (JsonObject show : titles(kind)) {
            for (JsonObject season : objects(show.getAsJsonArray("seasons"))) {
                for (JsonObject episode : objects(season.getAsJsonArray("episodes"))) {
                    list.add(new EpisodeRef(kind, show, season, episode));
                }
            }
        }
        return list;
    }

    /** Returns the entry of a named list of the data (genres, networks, casts…) with the id, or null. */
    JsonObject entry(String list, String id) {
        for (JsonObject o : objects(data.getAsJsonArray(list))) {
            if (matches(o, "id", id)) {
                return o;
            }
        }
        return null;
    }

    /** True when the stored title lists the id under the key (genres, networks, categories). */
    static boolean lists(JsonObject title, String key, String id) {
        JsonArray ids = title.getAsJsonArray(key);
        if (ids == null) {
            return false;
        }
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** True when the title features the cast member. */
    static boolean features(JsonObject title, String castId) {
        JsonArray casts = title.getAsJsonArray("casts");
        if (casts == null) {
            return false;
        }
        for (JsonElement e : casts) {
            if (e.getAsJsonObject().get("id").getAsString().equals(castId)) {
                return true;
            }
        }
        return false;
    }

    /** Counts a view of the title. */
    void view(JsonObject item) {
        item.addProperty("views", item.get("views").getAsInt() + 1);
    }

    /** Records the user's rating of the title (replacing an earlier one) and returns its new average. */
    double rate(JsonObject item, int userId, double rating) {
        ratings.computeIfAbsent(item, k -> new HashMap<>()).put(userId, rating);
        return average(item);
    }

    /** Returns the number of votes: the shipped count plus the ratings given while running. */
    int votes(JsonObject item) {
        Map<Integer, Double> given = ratings.get(item);
        return item.get("vote_count").getAsInt() + (given == null ? 0 : given.size());
    }

    /** Returns the average vote: the shipped average weighted by its count, with the ratings given. */
    double average(JsonObject item) {
        Map<Integer, Double> given = ratings.getOrDefault(item, Map.of());
        double sum = item.get("vote_average").getAsDouble() * item.get("vote_count").getAsInt();
        for (double r : given.values()) {
            sum += r;
        }
        int count = votes(item);
        return count == 0 ? 0 : Math.round(sum / count * 10) / 10.0;
    }

    /** Sorts stored titles by a numeric or text field, highest or latest first. */
    static List<JsonObject> sortedDesc(List<JsonObject> list, String field) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject o) -> sortKey(o, field)).reversed());
        return sorted;
    }

    private static String sortKey(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            return String.format(Locale.ROOT, "%020.4f", e.getAsDouble());
        }
        return e.getAsString();
    }

    /** Returns the release date of a title (first air date for series and animes). */
    static String released(JsonObject title) {
        JsonElement e = title.has("release_date") ? title.get("release_date") : title.get("first_air_date");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Shapes a stored title into a MediaItem2 as the app parses it. */
    JsonObject media(JsonObject item, String base) {
        Kind kind = kindOf(item);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            switch (e.getKey()) {
                case "genres":
                case "networks":
                case "categories":
                case "casts":
                case "seasons":
                case "videos":
                case "pinned":
                    break;
                default:
                    o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        String title = item.has("title") ? item.get("title").getAsString() : item.get("name").getAsString();
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.addProperty("type", kind.type);
        o.addProperty("media_type", kind.mediaType);
        o.addProperty("vote_average", average(item));
        o.addProperty("vote_count", votes(item));
        if (item.has("runtime")) {
            o.addProperty("runtime", item.get("runtime").getAsString());
        }
        JsonArray genres = named(item.getAsJsonArray(kind == Kind.STREAMING ? "categories" : "genres"), kind == Kind.STREAMING ? "categories" : "genres");
        o.add("genres", genres);
        o.addProperty("genre", genres.size() > 0 ? genres.get(0).getAsJsonObject().get("name").getAsString() : null);
        if (item.has("networks")) {
            o.add("networks", named(item.getAsJsonArray("networks"), "networks"));
        }
        if (item.has("casts")) {
            JsonArray casts = new JsonArray();
            for (JsonObject role : objects(item.getAsJsonArray("casts"))) {
                JsonObject cast = entry("casts", role.get("id").getAsString());
                JsonObject c = new JsonObject();
                c.add("id", cast.get("id"));
                c.add("name", cast.get("name"));
                c.add("profile_path", cast.get("profile_path"));
                c.add("character", role.get("character"));
                casts.add(c);
            }
            o.add("casts", casts);
        }
        if (item.has("seasons")) {
            JsonArray seasons = new JsonArray();
            for (JsonObject season : objects(item.getAsJsonArray("seasons"))) {
                seasons.add(season(kind, item, season, base));
            }
            o.add("seasons", seasons);
        }
        JsonArray videos = new JsonArray();
        if (item.has("videos")) {
            for (JsonObject video : objects(item.getAsJsonArray("videos"))) {
                videos.add(video(video));
            }
        } else if (item.has("link")) {
            JsonObject live = new JsonObject();
            live.add("id", item.get("id"));
            live.addProperty("server", "Live");
            live.add("link", item.get("link"));
            live.add("hls", item.get("hls"));
            live.add("embed", item.get("embed"));
            live.add("supported_hosts", item.get("supported_hosts"));
            videos.add(video(live));
        }
        o.add("videos", videos);
        absolute(o, base);
        return o;
    }

    /** Shapes stored titles into MediaItem2 objects. */
    JsonArray media(List<JsonObject> items, String base) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(media(item, base));
        }
        return array;
    }

    /** Shapes a stored season into a SeasonItem with its episodes. */
    JsonObject season(Kind kind, JsonObject show, JsonObject season, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", season.get("id").getAsString());
        o.addProperty("season_id", season.get("id").getAsString());
        o.addProperty("season_number", season.get("season_number").getAsString());
        o.add("name", season.get("name"));
        JsonArray episodes = new JsonArray();
        for (JsonObject episode : objects(season.getAsJsonArray("episodes"))) {
            episodes.add(episode(new EpisodeRef(kind, show, season, episode), base));
        }
        o.addProperty("episode_count", String.valueOf(episodes.size()));
        o.add("episodes", episodes);
        return o;
    }

    /** Shapes a stored episode into an Episode with its links. */
    JsonObject episode(EpisodeRef ref, String base) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : ref.episode.entrySet()) {
            if (!e.getKey().equals("videos")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        o.addProperty("episode_id", ref.episode.get("id").getAsString());
        o.addProperty("vote_average", ref.episode.get("vote_average").getAsString());
        o.addProperty("enable_stream", 1);
        o.addProperty("enable_download", ref.show.get("downloadable").getAsInt());
        o.addProperty("skip_start", 0);
        o.addProperty("skip_end", 0);
        o.addProperty("year", Integer.parseInt(ref.episode.get("air_date").getAsString().substring(0, 4)));
        JsonArray videos = new JsonArray();
        for (JsonObject video : objects(ref.episode.getAsJsonArray("videos"))) {
            videos.add(video(video));
        }
        o.add("videos", videos);
        absolute(o, base);
        return o;
    }

    /**
     * Shapes an episode into a row of an episode list: the Episode fields with the season and
     * show it belongs to and the link it plays first (as the EpisodeData rows read them).
     */
    JsonObject episodeRow(EpisodeRef ref, String base) {
        JsonObject o = episode(ref, base);
        String showId = ref.kind == Kind.ANIME ? "anime_id" : "serie_id";
        String seasonId = ref.kind == Kind.ANIME ? "anime_season_id" : "season_id";
        o.add("episode_name", ref.episode.get("name"));
        o.add("season_number", ref.season.get("season_number"));
        o.add(seasonId, ref.season.get("id"));
        o.add(showId, ref.show.get("id"));
        o.add("show_name", ref.show.get("name"));
        o.add("poster_path", ref.show.get("poster_path"));
        o.add("backdrop_path", ref.show.get("backdrop_path"));
        o.add("external_id", ref.show.get("imdb_external_id"));
        o.addProperty("type", ref.kind.type);
        o.add("premuim", ref.show.get("premuim"));
        o.add("downloadable", ref.show.get("downloadable"));
        o.addProperty("episode_max", ref.season.getAsJsonArray("episodes").size());
        JsonArray videos = o.getAsJsonArray("videos");
        if (videos.size() > 0) {
            JsonObject first = videos.get(0).getAsJsonObject();
            o.add("link", first.get("link"));
            o.add("server", first.get("server"));
            o.addProperty("embed", first.get("embed").getAsString());
            o.add("supported_hosts", first.get("supported_hosts"));
            o.addProperty("current_source", 0);
        }
        absolute(o, base);
        return o;
    }

    /** Shapes a stored link into a StreamLink, with the flags the data leaves out set to 0. */
    static JsonObject video(JsonObject video) {
        JsonObject o = video.deepCopy();
        o.addProperty("id", video.get("id").getAsString());
        for (String flag : new String[] {"embed", "supported_hosts", "external", "hls", "drm"}) {
            if (!o.has(flag) || o.get(flag).isJsonNull()) {
                o.addProperty(flag, 0);
            }
        }
        o.addProperty("stream_type", o.get("hls").getAsInt());
        return o;
    }

    /** Shapes a stored cast member into a CastDetail. */
    JsonObject castDetail(JsonObject cast, String base) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "name", "biography", "birth_place", "gender", "profile_path", "views"}) {
            o.add(key, cast.get(key));
        }
        absolute(o, base);
        return o;
    }

    /** Returns the named entries (id and name) of a list of ids, as CastMember objects. */
    JsonArray named(JsonArray ids, String list) {
        JsonArray array = new JsonArray();
        if (ids == null) {
            return array;
        }
        for (JsonElement id : ids) {
            JsonObject entry = entry(list, id.getAsString());
            JsonObject o = new JsonObject();
            o.add("id", entry.get("id"));
            o.add("name", entry.get("name"));
            array.add(o);
        }
        return array;
    }

    /** Prefixes the relative image paths of an object with the host the request came in by. */
    static void absolute(JsonObject o, String base) {
        for (String key : IMAGE_FIELDS) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive() && e.getAsString().startsWith("/")) {
                o.addProperty(key, base + e.getAsString());
            }
        }
    }

    /** Cuts a page out of a list, shaped as Laravel's paginator: current_page, data, last_page, total… */
    static JsonObject page(JsonArray all, int page) {
        int total = all.size();
        int last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(total, from + PER_PAGE); i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", data);
        o.addProperty("from", data.size() == 0 ? null : from + 1);
        o.addProperty("last_page", last);
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("to", data.size() == 0 ? null : from + data.size());
        o.addProperty("total", total);
        return o;
    }

    private static boolean matches(JsonObject o, String field, String key) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && key != null && e.getAsString().equals(key);
    }
}

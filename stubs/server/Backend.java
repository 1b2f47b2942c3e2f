/*
 * Builds the app's API on a Router. Each handler reads an HttpCall's fields and path parameters,
 * then either returns a JSON object or throws a Failure carrying an HTTP status. Catalog supplies
 * title lookups, paging and the shaping of media rows, and Accounts handles bearer-token checks
 * and user JSON. Favourites (per user id and kind), comments (seeded from the catalogue's
 * "comments" array), resume positions keyed "userId:titleId", reports, suggestions and the install
 * counter all live only in this object's fields. Uploaded avatars go into the file map shared
 * through the constructor under "avatars/" and are handed back as "/storage/" paths. Build the
 * object with its Catalog, Accounts and file map, then call routes once on the Router.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import server.Accounts.User;
import server.Catalog.EpisodeRef;
import server.Catalog.Kind;

/**
 * Part of the server replacement: the app's own backend (api/ApiService's endpoints under
 * AppConfig.apiBaseUrl's path "/api/"). Accounts, profiles, devices, favourites, comments,
 * ratings, reports, suggestions and resume positions are kept in memory; the catalogue comes
 * from the shipped data. The {code} path segment (the app's API code) is taken as given. No
 * payment ever goes through, so nobody is subscribed.
 */
final class Backend {

    /** A comment on a title or an episode. */
    private static final class Comment {
        int id;
        /** movie, serie, anime, episode or anime_episode. */
        String kind;
        String target;
        int userId;
        String message;
        String createdAt;
    }

    private final Catalog catalog;
    private final Accounts accounts;
    private final Map<String, Server.Blob> files;
    private final Map<Integer, Map<Kind, Set<String>>> favorites = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    /** Resume positions: "user:title id" to the record. */
    private final Map<String, JsonObject> resumes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private int installs;
    private int nextCommentId;
    /** Picks the movie that comes up next after one ends. */
    private final Random random = new Random();

    Backend(Catalog catalog, Accounts accounts, Map<String, Server.Blob> files) {
        this.catalog = catalog;
        this.accounts = accounts;
        this.files = files;
        for (JsonObject o : Catalog.objects(catalog.data.getAsJsonArray("comments"))) {
            Comment c = new Comment();
            c.id = o.get("id").getAsInt();
            c.kind = o.get("kind").getAsString();
            c.target = o.get("target").getAsString();
            c.userId = o.get("user_id").getAsInt();
            c.message = o.get("comments_message").getAsString();
            c.createdAt = o.get("created_at").getAsString();
            comments.add(c);
            nextCommentId = Math.max(nextCommentId, c.id);
        }
    }

    /** Adds the backend's routes (paths below "/api/"). */
    void routes(Router r) {
        // Sign-in, registration, password.
        r.add("POST", "login", c -> signedIn(c, accounts.login(c.required("username"), c.required("password")), "Signed in."));
        r.add("POST", "social/loginGoogle", c -> signedIn(c, accounts.google(c.field("token")), "Signed in with Google."));
        r.add("POST", "social/loginFacebook", c -> signedIn(c, accounts.facebook(c.field("token")), "Signed in with Facebook."));
        r.add("POST", "register", c -> signedIn(c, accounts.register(c.required("name"), c.required("email"), c.required("password")), "Account created."));
        r.add("POST", "password/email", c -> {
            accounts.requestReset(c.required("email"));
            JsonObject o = new JsonObject();
            o.addProperty("description", "We have emailed your password reset link.");
            return o;
        });
        r.add("POST", "password/reset", c -> signedIn(c, accounts.reset(c.required("token"), c.required("email"),
                c.required("password"), c.required("password_confirmation")), "Your password has been reset."));
        r.add("POST", "email/resend", c -> {
            User user = accounts.user(c);
            accounts.mail(user.email, "Confirm your email address for " + user.name + ".");
            return accounts.json(user, c.base);
        });

        // Account, profiles, devices.
        r.add("GET", "user", c -> {
            // The user's data carries the titles kept in their list, of every kind.
            User user = accounts.user(c);
            List<JsonObject> titles = new ArrayList<>();
            for (Kind kind : Kind.values()) {
                for (String id : favorites(user, kind)) {
                    titles.add(catalog.find(kind, id));
                }
            }
            JsonObject o = accounts.json(user, c.base);
            o.add("items", catalog.media(titles, c.base));
            return o;
        });
        r.add("PUT", "account/update", c -> {
            User user = accounts.user(c);
            accounts.update(user, c.required("name"), c.required("email"), c.field("password"));
            return accounts.json(user, c.base);
        });
        r.add("PUT", "account/phone/update", c -> {
            User user = accounts.user(c);
            String phone = c.required("id");
            if (!phone.matches("\\+?[0-9 ]{6,20}")) {
                throw Failure.invalid("id", "The phone number is not valid.");
            }
            user.phone = phone;
            return accounts.json(user, c.base);
        });
        r.add("POST", "user/avatar", c -> {
            User user = accounts.user(c);
            user.avatar = store(c, "avatars");
            return accounts.json(user, c.base);
        });
        r.add("POST", "user/avatarProfile", c -> {
            User user = accounts.user(c);
            if (!String.valueOf(user.id).equals(c.required("id2"))) {
                throw new Failure(403, "This profile belongs to another account.");
            }
            JsonObject profile = Accounts.owned(user.profiles, c.required("id"), "profile");
            profile.addProperty("avatar", store(c, "avatars"));
            return accounts.json(user, c.base);
        });
        r.add("POST", "user/profile/create", c -> {
            User user = accounts.user(c);
            accounts.addProfile(user, c.required("name"));
            return accounts.json(user, c.base);
        });
        r.add("DELETE", "user/profile/delete/{profile_id}", c -> {
            User user = accounts.user(c);
            JsonObject profile = Accounts.owned(user.profiles, c.param("profile_id"), "profile");
            user.profiles.remove(profile);
            JsonObject o = profile.deepCopy();
            Catalog.absolute(o, c.base);
            return o;
        });
        r.add("POST", "user/device/create", c -> {
            User user = accounts.user(c);
            accounts.addDevice(user, c.required("serial_number"), c.required("model"), c.required("name"));
            return accounts.json(user, c.base);
        });
        r.add("DELETE", "user/device/delete/{id}", c -> {
            User user = accounts.user(c);
            JsonObject device = Accounts.owned(user.devices, c.param("id"), "device");
            user.devices.remove(device);
            return device;
        });

        // Settings, plans, subscription.
        r.add("GET", "settings/{code}", c -> catalog.data.getAsJsonObject("settings").deepCopy());
        r.add("GET", "installs/store", c -> {
            installs++;
            JsonObject o = catalog.data.getAsJsonObject("settings").deepCopy();
            o.addProperty("installs", installs);
            return o;
        });
        r.add("GET", "ads", c -> {
            JsonArray ads = new JsonArray();
            for (JsonObject ad : Catalog.objects(catalog.data.getAsJsonArray("ads"))) {
                JsonObject o = ad.deepCopy();
                Catalog.absolute(o, c.base);
                ads.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("ads", ads);
            return o;
        });
        r.add("GET", "plans/plans/{code}", c -> {
            JsonObject o = new JsonObject();
            o.add("plans", catalog.data.getAsJsonArray("plans").deepCopy());
            return o;
        });
        r.add("GET", "account/isSubscribed", c -> {
            User user = accounts.user(c);
            JsonObject o = new JsonObject();
            o.addProperty("subscribed", subscribed(user) ? 1 : 0);
            o.addProperty("expired_in", user.expiredIn);
            return o;
        });
        r.add("GET", "subscription/checkexpiration", c -> {
            User user = accounts.user(c);
            boolean ran = user.premium == 1 && user.expiredIn != null;
            return status(ran && !subscribed(user) ? 1 : 0, ran && !subscribed(user) ? "Your subscription has expired." : "No expired subscription.");
        });
        r.add("POST", "addPlanToUser", c -> {
            accounts.user(c);
            plan("stripe_plan_id", c.required("stripe_plan_id"));
            c.required("stripe_token");
            throw new Failure(402, "Your card was declined.");
        });
        r.add("POST", "updatePaypal", c -> {
            accounts.user(c);
            plan("id", c.required("pack_id"));
            c.required("transaction_id");
            throw new Failure(402, "The PayPal transaction could not be verified.");
        });
        r.add("GET", "cancelSubscription", c -> cancel(c));
        r.add("GET", "cancelSubscriptionPaypal", c -> cancel(c));

        // Home and lists.
        r.add("GET", "media/mobile/{code}", c -> home(c));
        r.add("GET", "media/suggestedcontent/{code}", c -> suggested(c));
        r.add("GET", "genres/list/{code}", c -> named("genres", "genres"));
        r.add("GET", "networks/lists/{code}", c -> named("networks", "genres"));
        r.add("GET", "categories/list/{code}", c -> named("categories", "genres"));
        r.add("GET", "genres/{type}/all/{code}", c -> allOfType(c));
        r.add("GET", "genres/media/type/{id}/{code}", c -> {
            Kind kind = Kind.of(c.param("id"));
            if (kind == null) {
                throw new Failure(404, "No media type " + c.param("id") + ".");
            }
            return Catalog.page(catalog.media(Catalog.sortedDesc(catalog.titles(kind), "created_at"), c.base), c.page());
        });
        for (String action : new String[] {"show", "showPlayer"}) {
            r.add("GET", "genres/{type}/" + action + "/{id}/{code}", c -> byGenre(c));
        }
        r.add("GET", "networks/media/show/{id}/{code}", c -> {
            requireEntry("networks", c.param("id"));
            return pageOf(c, catalog.allTitles(), t -> Catalog.lists(t, "networks", c.param("id")), "views");
        });
        r.add("GET", "categories/streaming/show/{id}/{code}", c -> {
            requireEntry("categories", c.param("id"));
            return pageOf(c, catalog.titles(Kind.STREAMING), t -> Catalog.lists(t, "categories", c.param("id")), "views");
        });
        String[][] orders = {{"latestadded", "created_at"}, {"byyear", "released"}, {"byviews", "views"}, {"byrating", "rating"}};
        for (Kind kind : new Kind[] {Kind.MOVIE, Kind.SERIE, Kind.ANIME}) {
            for (String[] order : orders) {
                r.add("GET", kind.plural + "/" + order[0] + "/{code}", c -> Catalog.page(catalog.media(sorted(catalog.titles(kind), order[1]), c.base), c.page()));
            }
        }
        r.add("GET", "media/{type}/{code}", c -> mediaList(c));
        r.add("GET", "search/{id}/{code}", c -> search(c));
        r.add("GET", "upcoming/latest/{code}", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject u : Catalog.objects(catalog.data.getAsJsonArray("upcoming"))) {
                JsonObject o = new JsonObject();
                o.add("id", u.get("id"));
                o.add("title", u.get("title"));
                o.add("name", u.get("title"));
                o.add("overview", u.get("description"));
                o.add("poster_path", u.get("image_url"));
                o.add("backdrop_path", u.get("image_url"));
                o.add("release_date", u.get("release_text"));
                o.add("trailer_url", u.get("video_link"));
                o.addProperty("type", "upcoming");
                Catalog.absolute(o, c.base);
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return o;
        });
        r.add("GET", "upcoming/show/{id}/{code}", c -> {
            JsonObject u = requireEntry("upcoming", c.param("id")).deepCopy();
            Catalog.absolute(u, c.base);
            return u;
        });
        r.add("POST", "suggest/{code}", c -> message(c, suggestions));
        r.add("POST", "report/{code}", c -> message(c, reports));

        // Details, seasons, episodes, related titles, casts.
        r.add("GET", "media/detail/{tmdb}/{code}", c -> detail(c, Kind.MOVIE, "tmdb"));
        r.add("GET", "series/show/{tmdb}/{code}", c -> detail(c, Kind.SERIE, "tmdb"));
        r.add("GET", "animes/show/{id}/{code}", c -> detail(c, Kind.ANIME, "id"));
        r.add("GET", "stream/show/{id}/{code}", c -> detail(c, Kind.STREAMING, "id"));
        for (Kind kind : new Kind[] {Kind.SERIE, Kind.ANIME}) {
            String p = kind.plural;
            r.add("GET", p + "/season/{seasons_id}/{code}", c -> {
                JsonObject[] found = catalog.findSeason(kind, c.param("seasons_id"));
                JsonObject season = catalog.season(kind, found[0], found[1], c.base);
                JsonObject o = new JsonObject();
                o.add("episodes", season.get("episodes"));
                // The season itself too, as a season download reads it (seasons).
                JsonArray seasons = new JsonArray();
                seasons.add(season);
                o.add("seasons", seasons);
                return o;
            });
            r.add("GET", p + "/episode/{episode_imdb}/{code}", c -> {
                EpisodeRef ref = catalog.findEpisode(kind, c.param("episode_imdb"));
                return catalog.season(kind, ref.show, ref.season, c.base);
            });
            r.add("GET", p + "/episodeshow/{episode_tmdb}/{code}", c -> episodeShow(c, kind, c.param("episode_tmdb")));
            r.add("GET", p + "/showEpisodeNotif/{id}/{code}", c -> episodeShow(c, kind, c.param("id")));
            r.add("GET", p + "/substitle/{episode_imdb}/{code}", c -> episodeSubtitles(c, kind));
        }
        r.add("GET", "animes/seasons/{seasons_id}/{code}", c -> {
            JsonObject[] found = catalog.findSeason(Kind.ANIME, c.param("seasons_id"));
            return Catalog.page(catalog.season(Kind.ANIME, found[0], found[1], c.base).getAsJsonArray("episodes"), c.page());
        });
        r.add("GET", "animes/episodes/{id}/{code}", c -> {
            // An anime's episodes, the latest first, as episode rows.
            JsonObject anime = catalog.require(Kind.ANIME, c.param("id"));
            JsonArray rows = new JsonArray();
            for (EpisodeRef e : latestEpisodes(Kind.ANIME)) {
                if (e.show == anime) {
                    rows.add(catalog.episodeRow(e, c.base));
                }
            }
            JsonObject o = new JsonObject();
            o.add("episodes", rows);
            return o;
        });
        r.add("GET", "media/relateds/{id}/{code}", c -> related(c, Kind.MOVIE));
        r.add("GET", "series/relateds/{id}/{code}", c -> related(c, Kind.SERIE));
        r.add("GET", "animes/relateds/{id}/{code}", c -> related(c, Kind.ANIME));
        r.add("GET", "streaming/relateds/{id}/{code}", c -> related(c, Kind.STREAMING));
        r.add("GET", "cast/detail/{id}/{code}", c -> {
            JsonObject cast = requireEntry("casts", c.param("id"));
            catalog.view(cast);
            return catalog.castDetail(cast, c.base);
        });
        r.add("GET", "filmographie/detail/{id}/{code}", c -> {
            requireEntry("casts", c.param("id"));
            return pageOf(c, catalog.allTitles(), t -> Catalog.features(t, c.param("id")), "released");
        });

        // Resume positions.
        r.add("GET", "movies/resume/show/{id}/{code}", c -> {
            User user = accounts.user(c);
            JsonObject movie = catalog.require(Kind.MOVIE, c.param("id"));
            JsonObject saved = resumes.get(user.id + ":" + movie.get("id").getAsString());
            if (saved != null) {
                return saved;
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", user.id);
            o.add("media_id", movie.get("id"));
            o.add("title", movie.get("title"));
            o.addProperty("resume_position", 0);
            o.addProperty("movie_duration", movie.get("runtime").getAsInt() * 60);
            return o;
        });
        r.add("POST", "movies/sendResume/{code}", c -> {
            User user = accounts.user(c);
            JsonObject movie = catalog.require(Kind.MOVIE, c.required("tmdb"));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", user.id);
            o.addProperty("user_resume_id", c.field("user_resume_id"));
            o.addProperty("device_id", c.field("deviceId"));
            o.add("media_id", movie.get("id"));
            o.add("tmdb", movie.get("tmdb_id"));
            o.add("title", movie.get("title"));
            o.addProperty("resume_window", number(c, "resumeWindow"));
            o.addProperty("resume_position", number(c, "resumePosition"));
            o.addProperty("movie_duration", number(c, "movieDuration"));
            resumes.put(user.id + ":" + movie.get("id").getAsString(), o);
            return o;
        });

        // Favourites, per kind.
        for (Kind kind : Kind.values()) {
            r.add("POST", kind.type + "/addtofav/{movieid}", c -> favorite(c, kind, true));
            r.add("DELETE", kind.type + "/removefromfav/{movieid}", c -> favorite(c, kind, false));
            r.add("GET", kind.type + "/isMovieFavorite/{movieid}", c -> {
                JsonObject title = catalog.require(kind, c.param("movieid"));
                boolean in = favorites(accounts.user(c), kind).contains(title.get("id").getAsString());
                return status(in ? 1 : 0, in ? "In your list." : "Not in your list.");
            });
        }

        // Comments and ratings.
        r.add("GET", "media/detail/comments/{id}/{code}", c -> commentList(c, "movie"));
        r.add("GET", "media/series/detail/comments/{id}/{code}", c -> commentList(c, "serie"));
        r.add("GET", "media/animes/detail/comments/{id}/{code}", c -> commentList(c, "anime"));
        r.add("GET", "media/episodes/comments/{id}/{code}", c -> commentList(c, "episode"));
        r.add("GET", "media/episodesanimes/comments/{id}/{code}", c -> commentList(c, "anime_episode"));
        r.add("POST", "media/addcomment", c -> addComment(c, "movie"));
        r.add("POST", "media/series/addcomment", c -> addComment(c, "serie"));
        r.add("POST", "media/animes/addcomment", c -> addComment(c, "anime"));
        r.add("POST", "media/episode/addcomment", c -> addComment(c, "episode"));
        r.add("POST", "media/episodeAnime/addcomment", c -> addComment(c, "anime_episode"));
        r.add("DELETE", "media/delete/comments/{movie_id}", c -> {
            User user = accounts.user(c);
            Comment comment = comments.stream().filter(x -> String.valueOf(x.id).equals(c.param("movie_id"))).findFirst()
                    .orElseThrow(() -> new Failure(404, "No comment with id " + c.param("movie_id") + "."));
            if (comment.userId != user.id) {
                throw new Failure(403, "Only its author may delete a comment.");
            }
            comments.remove(comment);
            return status(1, "Comment deleted.");
        });
        r.add("POST", "media/addrating", c -> {
            User user = accounts.user(c);
            Kind kind = Kind.of(c.required("type"));
            if (kind == null) {
                throw Failure.invalid("type", "The type must be movie, serie, anime or streaming.");
            }
            JsonObject title = catalog.require(kind, c.required("media_id"));
            double rating;
            try {
                rating = Double.parseDouble(c.required("rating"));
            } catch (NumberFormatException e) {
                throw Failure.invalid("rating", "The rating must be a number.");
            }
            if (rating < 0 || rating > 10) {
                throw Failure.invalid("rating", "The rating must be between 0 and 10.");
            }
            JsonObject o = new JsonObject();
            o.add("media_id", title.get("id"));
            o.addProperty("type", kind.type);
            o.addProperty("rating", rating);
            o.addProperty("vote_average", catalog.rate(title, user.id, rating));
            o.addProperty("vote_count", catalog.votes(title));
            return o;
        });
    }

    private JsonObject signedIn(HttpCall c, User user, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", accounts.issueToken(user));
        o.addProperty("description", description);
        o.add("user", accounts.json(user, c.base));
        return o;
    }

    /** Keeps an uploaded image and returns the path it is served at. */
    private String store(HttpCall c, String folder) {
        HttpCall.Part part = c.files.values().stream().findFirst()
                .orElseThrow(() -> Failure.invalid("avatar", "The avatar must be an image."));
        String name = part.fileName.toLowerCase(Locale.ROOT);
        String ext = name.endsWith(".png") ? "png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpg" : null;
        if (ext == null && part.contentType != null && part.contentType.startsWith("image/")) {
            ext = part.contentType.substring(6);
        }
        if (ext == null || part.bytes.length == 0) {
            throw Failure.invalid("avatar", "The avatar must be an image.");
        }
        String path = folder + "/" + UUID.randomUUID() + "." + ext;
        files.put(path, new Server.Blob("image/" + (ext.equals("jpg") ? "jpeg" : ext), part.bytes));
        return "/storage/" + path;
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** Whether the user's plan runs: taken, and its end date not passed. */
    static boolean subscribed(User user) {
        return user.premium == 1 && user.expiredIn != null && LocalDate.parse(user.expiredIn.substring(0, 10)).isAfter(LocalDate.now());
    }

    private Object cancel(HttpCall c) {
        User user = accounts.user(c);
        if (!subscribed(user)) {
            throw new Failure(422, "You have no active subscription.");
        }
        user.premium = 0;
        user.expiredIn = null;
        return accounts.json(user, c.base);
    }

    private JsonObject plan(String field, String value) {
        for (JsonObject plan : Catalog.objects(catalog.data.getAsJsonArray("plans"))) {
            if (plan.get(field).getAsString().equals(value)) {
                return plan;
            }
        }
        throw Failure.invalid(field.equals("id") ? "pack_id" : field, "The selected plan is invalid.");
    }

    private JsonObject requireEntry(String list, String id) {
        JsonObject entry = catalog.entry(list, id);
        if (entry == null) {
            throw new Failure(404, "No entry " + id + " in " + list + ".");
        }
        return entry;
    }

    private JsonObject named(String list, String key) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : Catalog.objects(catalog.data.getAsJsonArray(list))) {
            JsonObject o = entry.deepCopy();
            o.remove("logo_path");
            array.add(o);
        }
        JsonObject o = new JsonObject();
        o.add(key, array);
        return o;
    }

    /** Orders titles: created_at (latest added), released (by year), views or rating, each highest first. */
    private List<JsonObject> sorted(List<JsonObject> titles, String order) {
        List<JsonObject> list = new ArrayList<>(titles);
        switch (order) {
            case "released":
                list.sort(Comparator.comparing(Catalog::released).reversed());
                return list;
            case "rating":
                list.sort(Comparator.comparingDouble((JsonObject t) -> catalog.average(t)).reversed());
                return list;
            default:
                return Catalog.sortedDesc(list, order);
        }
    }

    private JsonObject pageOf(HttpCall c, List<JsonObject> titles, Predicate<JsonObject> keep, String order) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject t : titles) {
            if (keep.test(t)) {
                kept.add(t);
            }
        }
        return Catalog.page(catalog.media(sorted(kept, order), c.base), c.page());
    }

    /** genres/{type}/all: every title of a kind ("movies", "series", "animes", "streaming"), or every cast member ("allCasters"). */
    private Object allOfType(HttpCall c) {
        String type = c.param("type");
        if (type.equals("allCasters") || type.equals("casters")) {
            JsonArray casts = new JsonArray();
            for (JsonObject cast : Catalog.sortedDesc(Catalog.objects(catalog.data.getAsJsonArray("casts")), "views")) {
                casts.add(catalog.castDetail(cast, c.base));
            }
            return Catalog.page(casts, c.page());
        }
        Kind kind = Kind.of(type);
        if (kind == null) {
            throw new Failure(404, "No media type " + type + ".");
        }
        return Catalog.page(catalog.media(sorted(catalog.titles(kind), "created_at"), c.base), c.page());
    }

    /** genres/{type}/show|showPlayer/{id}: the titles of a genre, of one kind or of all ("media"). */
    private Object byGenre(HttpCall c) {
        String type = c.param("type");
        requireEntry("genres", c.param("id"));
        List<JsonObject> titles;
        if (type.equals("media")) {
            titles = catalog.allTitles();
        } else {
            Kind kind = Kind.of(type);
            if (kind == null || kind == Kind.STREAMING) {
                throw new Failure(404, "No media type " + type + ".");
            }
            titles = catalog.titles(kind);
        }
        return pageOf(c, titles, t -> Catalog.lists(t, "genres", c.param("id")), "views");
    }

    /** The home screen's rows. */
    private Object home(HttpCall c) {
        List<JsonObject> all = catalog.allTitles();
        List<JsonObject> pinned = new ArrayList<>();
        for (JsonObject t : all) {
            if (t.get("pinned").getAsInt() == 1) {
                pinned.add(t);
            }
        }
        List<EpisodeRef> episodes = latestEpisodes(Kind.SERIE);
        episodes.addAll(latestEpisodes(Kind.ANIME));
        episodes.sort(Comparator.comparing((EpisodeRef e) -> e.episode.get("air_date").getAsString()).reversed());
        JsonArray rows = new JsonArray();
        for (EpisodeRef e : episodes.subList(0, Math.min(10, episodes.size()))) {
            rows.add(catalog.episodeRow(e, c.base));
        }
        JsonObject o = new JsonObject();
        o.add("media_items", catalog.media(pinned, c.base));
        o.add("latest", catalog.media(first(Catalog.sortedDesc(catalog.titles(Kind.MOVIE), "created_at"), 10), c.base));
        o.add("series", catalog.media(first(Catalog.sortedDesc(catalog.titles(Kind.SERIE), "created_at"), 10), c.base));
        o.add("row_items", catalog.media(first(Catalog.sortedDesc(all, "views"), 10), c.base));
        o.add("episodes", rows);
        return o;
    }

    private List<EpisodeRef> latestEpisodes(Kind kind) {
        List<EpisodeRef> list = catalog.episodes(kind);
        list.sort(Comparator.comparing((EpisodeRef e) -> e.episode.get("air_date").getAsString()).reversed());
        return list;
    }

    private static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** Titles suggested to the caller: those sharing a genre with their favourites, best rated first; for a guest, the best rated. */
    private Object suggested(HttpCall c) {
        User user = accounts.userOrNull(c);
        Set<String> liked = new HashSet<>();
        Set<String> genres = new HashSet<>();
        if (user != null) {
            for (Kind kind : new Kind[] {Kind.MOVIE, Kind.SERIE, Kind.ANIME}) {
                for (String id : favorites(user, kind)) {
                    JsonObject t = catalog.find(kind, id);
                    liked.add(kind.type + id);
                    for (JsonElement g : t.getAsJsonArray("genres")) {
                        genres.add(g.getAsString());
                    }
                }
            }
        }
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject t : catalog.allTitles()) {
            boolean shares = genres.isEmpty();
            for (String g : genres) {
                shares |= Catalog.lists(t, "genres", g);
            }
            if (shares && !liked.contains(catalog.kindOf(t).type + t.get("id").getAsString())) {
                picks.add(t);
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", catalog.media(first(sorted(picks, "rating"), 10), c.base));
        return o;
    }

    /** media/{type}: the home screen's "see all" lists, paged. */
    private Object mediaList(HttpCall c) {
        String type = c.param("type");
        List<JsonObject> all = catalog.allTitles();
        switch (type) {
            case "thisweek": {
                // Added within the week before the latest addition to the catalogue.
                String newest = Catalog.sortedDesc(all, "created_at").get(0).get("created_at").getAsString();
                String since = LocalDate.parse(newest).minusDays(7).toString();
                List<JsonObject> week = new ArrayList<>();
                for (JsonObject t : all) {
                    if (t.get("created_at").getAsString().compareTo(since) > 0) {
                        week.add(t);
                    }
                }
                return page(c, sorted(week, "created_at"));
            }
            case "popularseries":
                return page(c, sorted(catalog.titles(Kind.SERIE), "views"));
            case "popularmovies":
                return page(c, sorted(catalog.titles(Kind.MOVIE), "views"));
            case "trending":
                return page(c, sorted(all, "views"));
            case "latestseries":
                return page(c, sorted(catalog.titles(Kind.SERIE), "created_at"));
            case "latestanimes":
                return page(c, sorted(catalog.titles(Kind.ANIME), "created_at"));
            case "new": {
                List<JsonObject> flagged = new ArrayList<>();
                for (JsonObject t : all) {
                    if (t.get("new_flag").getAsInt() == 1) {
                        flagged.add(t);
                    }
                }
                return page(c, sorted(flagged, "created_at"));
            }
            case "choosed": {
                List<JsonObject> pinned = new ArrayList<>();
                for (JsonObject t : all) {
                    if (t.get("pinned").getAsInt() == 1) {
                        pinned.add(t);
                    }
                }
                return page(c, pinned);
            }
            case "recommended":
                return page(c, sorted(all, "rating"));
            case "topteen":
                return page(c, first(sorted(all, "views"), 10));
            case "randomMovie": {
                // The call does not say which movie ended, so any movie of the catalogue may come up.
                List<JsonObject> movies = catalog.titles(Kind.MOVIE);
                return catalog.media(movies.get(random.nextInt(movies.size())), c.base);
            }
            case "streaming":
                return page(c, sorted(catalog.titles(Kind.STREAMING), "views"));
            case "seriesEpisodesAll":
            case "animesEpisodesAll": {
                JsonArray rows = new JsonArray();
                for (EpisodeRef e : latestEpisodes(type.startsWith("series") ? Kind.SERIE : Kind.ANIME)) {
                    rows.add(catalog.episodeRow(e, c.base));
                }
                return Catalog.page(rows, c.page());
            }
            default:
                throw new Failure(404, "No list " + type + ".");
        }
    }

    private JsonObject page(HttpCall c, List<JsonObject> titles) {
        return Catalog.page(catalog.media(titles, c.base), c.page());
    }

    /** Titles and channels whose name, overview, genre or cast matches the words searched (case ignored). */
    private Object search(HttpCall c) {
        String query = c.param("id").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> titles = catalog.allTitles();
        titles.addAll(catalog.titles(Kind.STREAMING));
        for (JsonObject t : titles) {
            StringBuilder text = new StringBuilder();
            JsonObject media = catalog.media(t, c.base);
            text.append(media.get("title").getAsString()).append(' ').append(media.get("overview").getAsString());
            for (JsonElement g : media.getAsJsonArray("genres")) {
                text.append(' ').append(g.getAsJsonObject().get("name").getAsString());
            }
            if (media.has("casts")) {
                for (JsonElement cast : media.getAsJsonArray("casts")) {
                    text.append(' ').append(cast.getAsJsonObject().get("name").getAsString());
                }
            }
            if (!query.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(t);
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", catalog.media(sorted(found, "views"), c.base));
        return o;
    }

    /** Keeps a suggestion or a report (title and message), with the sender when signed in. */
    private Object message(HttpCall c, List<JsonObject> into) {
        User user = accounts.userOrNull(c);
        JsonObject o = new JsonObject();
        o.addProperty("id", into.size() + 1);
        o.addProperty("title", c.required("title"));
        o.addProperty("message", c.required("message"));
        o.addProperty("user_id", user == null ? null : user.id);
        o.addProperty("created_at", Accounts.now());
        into.add(o);
        return o;
    }

    private Object detail(HttpCall c, Kind kind, String param) {
        JsonObject title = catalog.require(kind, c.param(param));
        catalog.view(title);
        return catalog.media(title, c.base);
    }

    private Object episodeShow(HttpCall c, Kind kind, String key) {
        JsonArray rows = new JsonArray();
        rows.add(catalog.episodeRow(catalog.findEpisode(kind, key), c.base));
        JsonObject o = new JsonObject();
        o.add("episodes", rows);
        return o;
    }

    /** The subtitle files of an episode, as a StreamLink whose servers are the files. */
    private Object episodeSubtitles(HttpCall c, Kind kind) {
        EpisodeRef ref = catalog.findEpisode(kind, c.param("episode_imdb"));
        String imdb = ref.show.get("imdb_external_id").getAsString();
        JsonArray servers = new JsonArray();
        for (JsonObject s : Catalog.objects(catalog.data.getAsJsonArray("subtitles"))) {
            if (s.get("imdb").getAsString().equals(imdb) && s.has("season")
                    && s.get("season").getAsInt() == ref.season.get("season_number").getAsInt()
                    && s.get("episode").getAsInt() == ref.episode.get("episode_number").getAsInt()) {
                JsonObject server = new JsonObject();
                server.add("label", s.get("language"));
                server.addProperty("url", c.base + "/storage/subtitles/" + s.get("file").getAsString());
                server.addProperty("zipped", 0);
                servers.add(server);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", ref.episode.get("id").getAsString());
        o.add("servers", servers);
        return o;
    }

    /** Titles of the same kind sharing the most genres (categories for channels) with the one given, best rated first. */
    private Object related(HttpCall c, Kind kind) {
        JsonObject title = catalog.require(kind, c.param("id"));
        String key = kind == Kind.STREAMING ? "categories" : "genres";
        List<JsonObject> others = new ArrayList<>();
        Map<JsonObject, Integer> shared = new HashMap<>();
        for (JsonObject t : catalog.titles(kind)) {
            int n = 0;
            for (JsonElement g : title.getAsJsonArray(key)) {
                n += Catalog.lists(t, key, g.getAsString()) ? 1 : 0;
            }
            if (t != title && n > 0) {
                others.add(t);
                shared.put(t, n);
            }
        }
        others.sort(Comparator.comparing((JsonObject t) -> shared.get(t)).thenComparingDouble(catalog::average).reversed());
        JsonObject o = new JsonObject();
        o.add("related_items", catalog.media(first(others, 10), c.base));
        return o;
    }

    private static int number(HttpCall c, String field) {
        try {
            return Integer.parseInt(c.required(field));
        } catch (NumberFormatException e) {
            throw Failure.invalid(field, "The " + field + " must be a number.");
        }
    }

    private Set<String> favorites(User user, Kind kind) {
        return favorites.computeIfAbsent(user.id, k -> new EnumMap<>(Kind.class)).computeIfAbsent(kind, k -> new LinkedHashSet<>());
    }

    /** Adds or removes a favourite; the status is 1 when the title is in the list afterwards. */
    private Object favorite(HttpCall c, Kind kind, boolean add) {
        User user = accounts.user(c);
        JsonObject title = catalog.require(kind, c.param("movieid"));
        String id = title.get("id").getAsString();
        if (add) {
            favorites(user, kind).add(id);
            return status(1, "Added to your list.");
        }
        if (!favorites(user, kind).remove(id)) {
            throw new Failure(404, "This title is not in your list.");
        }
        return status(0, "Removed from your list.");
    }

    private Object commentList(HttpCall c, String kind) {
        String target = commentTarget(kind, c.param("id"));
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            if (comment.kind.equals(kind) && comment.target.equals(target)) {
                list.add(json(comment, c.base));
            }
        }
        JsonObject o = new JsonObject();
        o.add("comments", list);
        return o;
    }

    private Object addComment(HttpCall c, String kind) {
        User user = accounts.user(c);
        Comment comment = new Comment();
        comment.target = commentTarget(kind, c.required("movie_id"));
        comment.message = c.required("comments_message");
        comment.id = ++nextCommentId;
        comment.kind = kind;
        comment.userId = user.id;
        comment.createdAt = Accounts.now();
        comments.add(comment);
        return json(comment, c.base);
    }

    /** Returns the id of the title or episode a comment is on, refusing the call (404) when there is none. */
    private String commentTarget(String kind, String id) {
        switch (kind) {
            case "episode":
                return catalog.findEpisode(Kind.SERIE, id).episode.get("id").getAsString();
            case "anime_episode":
                return catalog.findEpisode(Kind.ANIME, id).episode.get("id").getAsString();
            default:
                return catalog.require(Kind.of(kind), id).get("id").getAsString();
        }
    }

    private JsonObject json(Comment comment, String base) {
        User author = accounts.byId(comment.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", comment.id);
        o.addProperty("user_id", comment.userId);
        o.addProperty("user_name", author == null ? null : author.name);
        o.addProperty("user_avatar", author == null || author.avatar == null ? null : base + author.avatar);
        o.addProperty("comments_message", comment.message);
        o.addProperty(comment.kind.contains("episode") ? "episode_id" : "movie_id", comment.target);
        o.addProperty("created_at", comment.createdAt);
        return o;
    }
}

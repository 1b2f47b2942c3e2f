/*
 * Serves canned TMDB replies from the catalog data (credits, a person's external ids and the
 * language list), each behind a check of api_key.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import server.Catalog.Kind;

/**
 * Part of the server replacement: the TMDB calls of api/ApiService (paths below "/3/"): movie and
 * series credits, a person's external ids and the language list, over the shipped data. Each call
 * needs the api_key the served settings give (tmdb_api_key), as TMDB refuses a wrong key with 401.
 */
final class Tmdb {

    private final Catalog catalog;

    Tmdb(Catalog catalog) {
        this.catalog = catalog;
    }

    /** Adds the TMDB routes. */
    void routes(Router r) {
        r.add("GET", "movie/{id}/credits", c -> credits(c, List.of(Kind.MOVIE)));
        r.add("GET", "tv/{id}/credits", c -> credits(c, List.of(Kind.SERIE, Kind.ANIME)));
        r.add("GET", "person/{id}/external_ids", c -> {
            checkKey(c);
            JsonObject cast = catalog.entry("casts", c.param("id"));
            if (cast == null) {
                throw notFound();
            }
            JsonObject o = new JsonObject();
            o.add("id", cast.get("id"));
            for (String key : new String[] {"imdb_id", "facebook_id", "instagram_id", "twitter_id"}) {
                o.add(key, cast.get(key));
            }
            return o;
        });
        r.add("GET", "configuration/languages", c -> {
            checkKey(c);
            return catalog.data.getAsJsonArray("languages").deepCopy();
        });
    }

    /** The cast of the title with the TMDB id, in TMDB's credits shape. */
    private Object credits(HttpCall c, List<Kind> kinds) {
        checkKey(c);
        JsonObject title = null;
        for (Kind kind : kinds) {
            for (JsonObject t : catalog.titles(kind)) {
                if (t.get("tmdb_id").getAsString().equals(c.param("id"))) {
                    title = t;
                }
            }
        }
        if (title == null) {
            throw notFound();
        }
        JsonArray cast = new JsonArray();
        int order = 0;
        for (JsonObject role : Catalog.objects(title.getAsJsonArray("casts"))) {
            JsonObject person = catalog.entry("casts", role.get("id").getAsString());
            JsonObject o = new JsonObject();
            o.add("id", person.get("id"));
            o.add("name", person.get("name"));
            o.add("gender", person.get("gender"));
            // Fixed to Acting for every person, whereas TMDB gives each person's own department.
            o.addProperty("known_for_department", "Acting");
            o.add("character", role.get("character"));
            o.add("profile_path", person.get("profile_path"));
            o.addProperty("order", order++);
            Catalog.absolute(o, c.base);
            cast.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("id", title.get("tmdb_id"));
        o.add("cast", cast);
        // Always empty, whereas TMDB's credits also list the crew.
        o.add("crew", new JsonArray());
        return o;
    }

    private void checkKey(HttpCall c) {
        String key = catalog.data.getAsJsonObject("settings").get("tmdb_api_key").getAsString();
        if (!key.equals(c.query.get("api_key"))) {
            JsonObject body = new JsonObject();
            body.addProperty("status_code", 7);
            body.addProperty("status_message", "Invalid API key: You must be granted a valid key.");
            body.addProperty("success", false);
            throw new Failure(401, "Invalid API key: You must be granted a valid key.", body);
        }
    }

    private static Failure notFound() {
        JsonObject body = new JsonObject();
        body.addProperty("status_code", 34);
        body.addProperty("status_message", "The resource you requested could not be found.");
        body.addProperty("success", false);
        return new Failure(404, "The resource you requested could not be found.", body);
    }
}

package server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the server replacement: the routes of one service, each a method and a path pattern
 * whose {name} placeholders (a whole segment or part of one) become path parameters.
 */
final class Router {

    /** Answers a matched request with what is sent back as JSON (or a {@link Server.Blob}). */
    interface Handler {
        Object handle(HttpCall call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Adds a route; the first added route that matches a request answers it. */
    void add(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{([^}]+)\\}").matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Runs the route that matches the call; 404 when no path matches, 405 for another method. */
    Object dispatch(HttpCall call) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), HttpCall.decode(m.group(i + 1)));
            }
            return route.handler.handle(call);
        }
        if (pathKnown) {
            throw new Failure(405, "The " + call.method + " method is not supported for this route.");
        }
        throw new Failure(404, "Not Found");
    }
}

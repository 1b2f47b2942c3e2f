package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server replacement over HTTP: accounts with bearer tokens, and a paged list. */
public class ServerTest {

    private static final String FORM = "application/x-www-form-urlencoded";

    private final HttpClient client = HttpClient.newHttpClient();
    private Server server;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void registeredUserLogsInAndIsKnownByTheToken() throws Exception {
        HttpResponse<String> registered = post("/api/register", "name=Ann&email=ann%40example.com&password=secret1");
        assertEquals(200, registered.statusCode());

        HttpResponse<String> login = post("/api/login", "username=ann%40example.com&password=secret1");
        assertEquals(200, login.statusCode());
        String token = json(login).get("access_token").getAsString();
        assertNotEquals(json(registered).get("access_token").getAsString(), token);

        HttpResponse<String> user = client.send(HttpRequest.newBuilder(URI.create(server.url() + "/api/user"))
                .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, user.statusCode());
        assertEquals("ann@example.com", json(user).get("email").getAsString());
        assertEquals(401, get("/api/user").statusCode());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertEquals(401, post("/api/login", "username=demo%40streamnest.example&password=wrong").statusCode());
        assertEquals(200, post("/api/login", "username=demo%40streamnest.example&password=demo1234").statusCode());
    }

    @Test
    public void listPagesThroughAllTitles() throws Exception {
        JsonObject first = json(get("/api/media/trending/code?page=1"));
        JsonObject second = json(get("/api/media/trending/code?page=2"));
        int total = first.get("total").getAsInt();
        int last = first.get("last_page").getAsInt();
        assertEquals(1, first.get("current_page").getAsInt());
        assertEquals(2, second.get("current_page").getAsInt());
        assertEquals((total + Catalog.PER_PAGE - 1) / Catalog.PER_PAGE, last);
        assertEquals(Catalog.PER_PAGE, first.getAsJsonArray("data").size());
        assertEquals(total, first.getAsJsonArray("data").size() + second.getAsJsonArray("data").size());
        assertNotEquals(first.getAsJsonArray("data").get(0), second.getAsJsonArray("data").get(0));
    }

    private HttpResponse<String> get(String path) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(server.url() + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> post(String path, String form) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", FORM)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> response) {
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }
}

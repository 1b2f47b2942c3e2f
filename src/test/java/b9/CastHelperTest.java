/*
 * Checks how CastHelper turns a link into playable sources. A JDK HttpServer on a free loopback
 * port serves one page with two video sources and one page with none. resolve builds a fresh
 * helper with a Recorder callback and polls until a callback arrives.
 */
package b9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quality.QualityOption;

/**
 * A hosted link resolves to the sources its page names (several to pick from) and a direct
 * link to itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CastHelperTest {

    private HttpServer host;

    @Before
    public void startHost() throws Exception {
        // Port 0 lets the system choose a free port. A backlog of 0 uses the server's default.
        host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The relative src values are expected back as absolute URLs. For example, "/v/720.mp4"
        // becomes base + "/v/720.mp4", in page order.
        page("/watch/1", "<video><source src=\"/v/720.mp4\" label=\"720p\"><source src=\"/v/1080.mp4\" label=\"1080p\"></video>");
        // A page without source tags should end in onError rather than an empty result.
        page("/watch/2", "<p>Removed.</p>");
        host.start();
    }

    @After
    public void stopHost() {
        host.stop(0);
    }

    @Test
    public void resolvesAPageToItsSourcesAndADirectLinkToItself() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The base URL is built from the port actually bound, since it differs on each run.
        String base = "http://127.0.0.1:" + host.getAddress().getPort();
        Recorder page = resolve(screen, base + "/watch/1");
        assertTrue(page.multiple);
        assertEquals(base + "/v/720.mp4", page.qualities.get(0).url);
        assertEquals("1080p", page.qualities.get(1).label);

        // A link straight to a stream file comes back as exactly one quality whose url is the link
        // itself.
        Recorder direct = resolve(screen, "https://cdn.streamnest.example/movies/1/master.m3u8");
        assertEquals(1, direct.qualities.size());
        assertEquals("https://cdn.streamnest.example/movies/1/master.m3u8", direct.qualities.get(0).url);

        assertTrue(resolve(screen, base + "/watch/2").failed);
    }

    private void page(String path, String html) {
        host.createContext(path, exchange -> {
            byte[] body = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // The declared length must equal the byte count of the UTF-8 body, not the character
            // count of the string.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private static Recorder resolve(Activity screen, String link) {
        Recorder recorder = new Recorder();
        CastHelper helper = new CastHelper(screen);
        helper.callback = recorder;
        helper.resolve(link);
        // The loop waits up to 200 × 25 ms = 5 s, idling the main looper each time so callbacks
        // posted to the main thread run.
        for (int i = 0; i < 200 && !recorder.done(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(recorder.done());
        return recorder;
    }

    /** Keeps what the resolver told. */
    private static final class Recorder implements CastHelper.QualityCallback {
        List<QualityOption> qualities = new ArrayList<>();
        boolean multiple;
        boolean failed;
        /**
         * Set by either callback, so done() reports that a result or an error has arrived.
         */
        boolean told;

        @Override
        public void onQualitiesResult(ArrayList<QualityOption> found, boolean several) {
            qualities = found;
            multiple = several;
            told = true;
        }

        @Override
        public void onError() {
            failed = true;
            told = true;
        }

        boolean done() {
            return told;
        }
    }
}

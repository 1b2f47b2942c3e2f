package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.downloads.DownloadProgress;
import com.galvevik.app.data.local.EasyPlexDatabase;
import com.google.gson.Gson;
import media.AnimeSummary;
import media.MediaItem2;
import model.MediaSummary;
import repository.AppComponent;
import wc.MovieLists;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local database's DAOs: history, favourites, the saved-title lists and resume positions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoreTest {

    private static final Gson GSON = new Gson();

    private EasyPlexDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void historyRowReadsBackByShowAndKind() {
        db.historyDao().insert(GSON.fromJson("{\"id\":\"11\",\"title\":\"Episode 1\",\"anime_id\":\"201\",\"media_type\":\"anime\"}", AnimeSummary.class));
        assertTrue(db.historyDao().contains(11));
        assertEquals("Episode 1", value(db.historyDao().getHistory(201, "anime")).getTitle());
        assertNull(value(db.historyDao().getHistory(201, "1")));
    }

    @Test
    public void favouriteIsAddedFoundAndDeleted() {
        db.movieDao().insert(movie(6, "The Quiet Orchard", "movie"));
        assertTrue(db.movieDao().contains(6));
        db.movieDao().delete(new MediaSummary("6", null, null, null));
        assertFalse(db.movieDao().contains(6));
    }

    @Test
    public void savedTitlesListByKindAndBySearch() {
        db.movieDao().insert(movie(6, "The Quiet Orchard", "movie"));
        db.movieDao().insert(movie(101, "Harbor Lights", "serie"));
        MovieLists lists = new MovieLists(db);
        assertEquals("The Quiet Orchard", single(lists.getGenreMovies().source.blockingFirst()));
        assertEquals("Harbor Lights", single(lists.searchMovies("harbor").source.blockingFirst()));
        assertTrue(lists.searchMovies(null).source.blockingFirst().isEmpty());
    }

    @Test
    public void resumePositionReadsBackThroughAppComponent() {
        db.downloadDao().insert(GSON.fromJson("{\"media_id\":3,\"resume_position\":420,\"movie_duration\":5760}", DownloadProgress.class));
        AppComponent component = new AppComponent(null, null, null, db.movieDao(), new MovieLists(db),
                db.historyDao(), db.downloadDao(), null);
        assertEquals(Integer.valueOf(420), value(component.getProgress(3)).getPosition());
        assertNull(value(component.getProgress(4)));
    }

    private static MediaItem2 movie(int id, String title, String type) {
        return GSON.fromJson("{\"id\":" + id + ",\"title\":\"" + title + "\",\"type\":\"" + type + "\"}", MediaItem2.class);
    }

    private static String single(List<MediaSummary> rows) {
        assertEquals(1, rows.size());
        return rows.get(0).getTitle();
    }

    /** The value the LiveData holds once the main looper has run its posts. */
    private static <T> T value(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        return seen.get(seen.size() - 1);
    }
}

package repository;

import androidx.lifecycle.LiveData;

import api.ApiService;

import app.downloads.DownloadProgress;

import dao.DownloadDao;
import dao.HistoryDao;
import dao.MovieDao;

import df.AppSession;

import io.reactivex.rxjava3.core.Observable;

import media.MediaItem2;

import mi.h_2;

import model.MediaSummary;

import wc.MovieLists;

/**
 * The main content repository (not a Dagger component). It holds the app backend's client, the
 * TMDB client, the settings, the local lists (saved titles, watch history and resume positions) and
 * the media repository; each is read under the names the code gives it.
 */
public class AppComponent {

    /**
     * The app backend's client, read as apiService, requestInterface, requestService, service,
     * userApi and api.
     */
    public final ApiService apiService;
    public final ApiService requestService;
    public final ApiService requestInterface;
    public final ApiService service;
    public final ApiService userApi;
    public final ApiService api;

    /** The TMDB client, read as mediaApi and imdbService. */
    public final ApiService mediaApi;
    public final ApiService imdbService;

    public final AppSession settingsManager;

    /** The saved titles, read under each name below. */
    public final MovieDao favoritesDao;
    public final MovieDao watchlist;
    public final MovieDao source;
    public final MovieDao popularMovies;
    public final MovieDao topMovies;
    public final MovieDao upcomingMovies;
    public final MovieDao nowPlaying;
    public final MovieDao mediaDao;

    /** The lists of saved movies by genre and by search. */
    public final MovieLists movieLists;

    /** The watch history, read as historyDao, historyStore, historyRepository and dao. */
    public final HistoryDao historyDao;
    public final HistoryDao historyStore;
    public final HistoryDao historyRepository;
    public final HistoryDao dao;

    /** The resume positions kept on the device. */
    public final DownloadDao downloadDao;

    public final MediaRepository repository;

    public AppComponent(ApiService apiService, ApiService tmdbService, AppSession settingsManager,
            MovieDao movieDao, MovieLists movieLists, HistoryDao historyDao, DownloadDao downloadDao,
            MediaRepository repository) {
        this.apiService = apiService;
        this.requestInterface = apiService;
        this.requestService = apiService;
        this.service = apiService;
        this.userApi = apiService;
        this.api = apiService;
        this.mediaApi = tmdbService;
        this.imdbService = tmdbService;
        this.settingsManager = settingsManager;
        this.favoritesDao = movieDao;
        this.watchlist = movieDao;
        this.source = movieDao;
        this.popularMovies = movieDao;
        this.topMovies = movieDao;
        this.upcomingMovies = movieDao;
        this.nowPlaying = movieDao;
        this.mediaDao = movieDao;
        this.movieLists = movieLists;
        this.historyDao = historyDao;
        this.historyStore = historyDao;
        this.historyRepository = historyDao;
        this.dao = historyDao;
        this.downloadDao = downloadDao;
        this.repository = repository;
    }

    /** Fetches the resume position of a title from the server (GET movies/resume/show/{id}/{code}). */
    public h_2<DownloadProgress> fetchProgress(String id, String code) {
        return apiService.getMovieResumeShow(id, code);
    }

    /** Same as fetchProgress. */
    public h_2<DownloadProgress> fetchResume(String id, String code) {
        return fetchProgress(id, code);
    }

    /** The resume position of a title kept on the device. */
    public LiveData<DownloadProgress> getProgress(int id) {
        return downloadDao.getResumeById(id);
    }

    /** Same as getProgress. */
    public LiveData<DownloadProgress> getResumeById(int id) {
        return getProgress(id);
    }

    /** Same as getProgress. */
    public LiveData<DownloadProgress> resumeById(int id) {
        return getProgress(id);
    }

    /** Saves a title to the local list. */
    public void save(MediaItem2 media) {
        favoritesDao.insert(media);
    }

    /** Removes the title with this id from the local list; completes once it is gone. */
    public h_2<Object> deleteItem(String id) {
        return new h_2<>(Observable.fromAction(() -> favoritesDao.delete(new MediaSummary(id, null, null, null))));
    }

    /** Removes the title with this id from the watch history of the user; completes once it is gone. */
    public h_2<Object> deleteForProfile(String id, Integer userId) {
        return new h_2<>(Observable.fromAction(() -> historyDao.deleteForUser(id, String.valueOf(userId))));
    }
}

package repository;

import api.ApiService;

import dao.MovieDao;

import df.AppSession;

/**
 * The anime repository: the locally saved animes (read as {@link #animeDao} and {@link #dao}),
 * the TMDB client the anime credits come from, and the settings that hold the TMDB key.
 */
public class Preferences {

    public final MovieDao animeDao;
    public final MovieDao dao;
    /** The TMDB client. */
    public final ApiService requestInterface;
    public final AppSession settingsManager;

    public Preferences(MovieDao animeDao, ApiService tmdbService, AppSession settingsManager) {
        this.animeDao = animeDao;
        this.dao = animeDao;
        this.requestInterface = tmdbService;
        this.settingsManager = settingsManager;
    }
}

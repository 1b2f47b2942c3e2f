package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.v0_2;
import androidx.paging.PagedList;

import api.PagedItemSource;

import df.AdapterConfig;

import media.MediaItem2;
import media.MediaResponse;

import mi.d_2;

import ni.a_2;

import repository.AppComponent;

import retrofit2.Call;

import sh.c_2;

import wc.MovieLists;

import x4.a0_2;

public class MoviesListViewModel extends ViewModel {

    public final AppComponent api;

    public final v0_2 popularMovies;
    public final v0_2 topMovies;
    public final v0_2 upcomingMovies;
    public final v0_2 genreMovies;
    public final v0_2 searchResults;

    public final a_2 disposables = new a_2();

    /** The key of the home list asked for (media/{type}/{code}), followed by getMoviesByCategory. */
    public final MutableLiveData<String> category = new MutableLiveData<>();
    /** The key of the home list asked for, followed by getResults. */
    public final MutableLiveData<String> query = new MutableLiveData<>();

    static {
        DtcLoader.registerNativesForClass(185, MoviesListViewModel.class);
        Hidden0.special_clinit_185_40(MoviesListViewModel.class);
    }

    /* ─── Constructors ─── */

    public MoviesListViewModel(AppComponent api, AdapterConfig prefs) {
        new MutableLiveData<>();
        this.api = api;
        c_2 popularSource = api.popularMovies.getAll();
        nh.b_2 strategy = nh.b_2.e;
        // All six chains use the same strategy, scheduler and li.a_2.a() call. To keep them alike,
        // a change to any of these must be made on every chain.
        d_2 popularFlowable = (d_2) popularSource.b(strategy);
        vi.d_2 scheduler = cj.a_2.c;

        this.popularMovies = new v0_2<>(popularFlowable.e(scheduler).b(li.a_2.a()));

        this.topMovies = new v0_2<>(((d_2) api.topMovies.getAll().b(strategy)).e(scheduler).b(li.a_2.a()));

        this.upcomingMovies = new v0_2<>(((d_2) api.upcomingMovies.getAll().b(strategy)).e(scheduler).b(li.a_2.a()));

        // result not kept
        l0_2.a(((d_2) api.nowPlaying.getAllItems().b(strategy)).e(scheduler).b(li.a_2.a()));

        MovieLists movieLists = api.movieLists;
        this.genreMovies = new v0_2<>(((d_2) movieLists.getGenreMovies().b(strategy)).e(scheduler).b(li.a_2.a()));

        // searchMovies gets the query string as it is at construction, and changing the setting
        // afterwards does not change that argument. A null from getSettings() throws here, and the
        // view model is never built.
        this.searchResults = new v0_2<>(((d_2) movieLists.searchMovies(prefs.getSettings().getQuery()).b(strategy)).e(scheduler).b(li.a_2.a()));
    }

    /** The titles of the home list named by category, paged; it follows each new name. */
    public LiveData<PagedList<MediaItem2>> getMoviesByCategory() {
        return Transformations.switchMap(category, this::mediaList);
    }

    /** The titles of the home list named by query, paged; it follows each new name. */
    public LiveData<PagedList<MediaItem2>> getResults() {
        return Transformations.switchMap(query, this::mediaList);
    }

    /** The pages of the home list type (media/{type}/{code}), twelve titles a page. */
    private LiveData<PagedList<MediaItem2>> mediaList(String type) {
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        configBuilder.d = false;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        return PagedItemSource.pager(configBuilder.a(),
                new PagedItemSource(api.requestInterface, api.settingsManager) {
                    @Override
                    protected Call<MediaResponse> page(String code, int page) {
                        return requestInterface.getMediaByType(type, code, page);
                    }
                });
    }

    /* ─── Methods ─── */

    /** Clears the watch history kept on the device. */
    public final void b() {
        api.historyDao.clearHistory();
    }

    /** Clears the titles saved on the device (the favourites). */
    public final void c() {
        disposables.add(api.favoritesDao.deleteAll().subscribe(ignored -> {
        }, error -> Log.e("MoviesListViewModel", "Clearing the favourites failed", error), () -> {
        }));
    }

    /** Ends the work still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}

/*
 * Backs the genre and category browsing lists. The constructor builds the paging configurations
 * and a fixed set of pagers, each over its own item source and dispatcher. b() switches a
 * MediatorLiveData among those pagers by a "kind/order" string in genreCounts, while c() builds a
 * new pager for each "kind/id" genre string in the same LiveData. Setting genreCounts therefore
 * drives both lists. d() fetches the genre list into topGenres, and onCleared disposes that
 * request.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.PagedList;

import df.AppSession;

import genres.GenreMediaResponse;
import genres.GenreResponse;

import li.AndroidSchedulers;

import media.MediaItem2;

import mm.c0_2;
import mm.i1_2;

import nc.AnimeItemSource;
import nc.LatestShowItemSource;
import nc.PopularItemSource;
import nc.TopRatedItemSource;
import nc.TvShowItemSource;

import ni.a_2;

import rc.ActionItemSource;
import rc.ComedyItemSource;
import rc.HorrorSource;
import rc.PopularSource;
import rc.TopSource;

import api.ApiService;
import api.PagedItemSource;

import repository.AppComponent;

import retrofit2.Call;

import scheduling.IoScheduler;

import tc.AiringItemSource;
import tc.LatestItemSource;
import tc.NowPlayingItemSource;
import tc.RatedItemSource;
import tc.UpcomingItemSource;

import x4.a0_2;
import x4.m0_2;
import x4.p_2;

public class GenresViewModel extends ViewModel {

    public final AppComponent api;

    /**
     * Collects the subscription made by d(); onCleared disposes it, which ends a genre list
     * request still running.
     */
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenreResponse> topGenres = new MutableLiveData<>();
    /**
     * Holds a string key, not a count: for example "movies/latest" selects a pager in b(), and
     * "animes/12" selects a genre in c().
     */
    public final MutableLiveData<String> genreCounts = new MutableLiveData<>();

    /**
     * genresPagingConfig and itemsPagingConfig are built the same way except for d, which is true
     * here and false for the items config. c() hands itemsPagingConfig to every genre pager.
     */
    public final a0_2.b_2 genresPagingConfig;

    public final a0_2.b_2 itemsPagingConfig;

    /**
     * Each pager field is fixed at construction and mapped to a list key by pagerOf. Read the
     * constructor to see which source feeds each field: for example, topPager pages
     * airingItemSource.
     */
    public final p_2 topPager;
    public final p_2 ratedPager;
    public final p_2 latestPager;
    public final p_2 newPager;
    public final p_2 upcomingPager;
    public final p_2 moviesPager;
    public final p_2 seriesPager;
    public final p_2 animePager;
    public final p_2 docsPager;
    public final p_2 featuredPager;
    public final p_2 actionPager;
    public final p_2 comedyPager;
    public final p_2 dramaPager;
    public final p_2 horrorPager;
    public final p_2 latestPagerB;

    static {
        DtcLoader.registerNativesForClass(177, GenresViewModel.class);
        Hidden0.special_clinit_177_50(GenresViewModel.class);
    }

    /* ─── Constructors ─── */

    public GenresViewModel(AppComponent api, ApiService repository,
            AppSession session) {
        new MutableLiveData<>();
        a0_2.b_2.a_2 genresConfigBuilder = new a0_2.b_2.a_2();
        genresConfigBuilder.d = true;
        genresConfigBuilder.b(12);
        genresConfigBuilder.b = 12;
        genresConfigBuilder.c = 12;
        genresPagingConfig = genresConfigBuilder.a();
        a0_2.b_2.a_2 itemsConfigBuilder = new a0_2.b_2.a_2();
        itemsConfigBuilder.d = false;
        itemsConfigBuilder.b(12);
        itemsConfigBuilder.b = 12;
        itemsConfigBuilder.c = 12;
        itemsPagingConfig = itemsConfigBuilder.a();
        this.api = api;

        // All fifteen sources are built from the same repository and session. popularSource alone
        // feeds three of the pagers built below.
        ComedyItemSource comedyItemSource = new ComedyItemSource(repository, session);
        ActionItemSource actionItemSource = new ActionItemSource(repository, session);
        TopSource topSource = new TopSource(repository, session);
        HorrorSource horrorSource = new HorrorSource(repository, session);
        PopularSource popularSource = new PopularSource(repository, session);
        new MutableLiveData<>();
        LatestItemSource latestItemSource = new LatestItemSource(repository, session);
        AiringItemSource airingItemSource = new AiringItemSource(repository, session);
        RatedItemSource ratedItemSource = new RatedItemSource(repository, session);
        UpcomingItemSource upcomingItemSource = new UpcomingItemSource(repository, session);
        NowPlayingItemSource nowPlayingItemSource = new NowPlayingItemSource(repository, session);
        TopRatedItemSource topRatedItemSource = new TopRatedItemSource(repository, session);
        PopularItemSource popularItemSource = new PopularItemSource(repository, session);
        AnimeItemSource animeItemSource = new AnimeItemSource(repository, session);
        TvShowItemSource tvShowItemSource = new TvShowItemSource(repository, session);
        LatestShowItemSource latestShowItemSource = new LatestShowItemSource(repository, session);

        // genrePagerConfig and itemPagerConfig are set identically. genrePagerConfig goes to the
        // pagers over topSource, actionItemSource, comedyItemSource and horrorSource, and to the
        // first popularSource pager; itemPagerConfig goes to the rest.
        a0_2.b_2.a_2 genrePagerConfigBuilder = new a0_2.b_2.a_2();
        genrePagerConfigBuilder.d = false;
        genrePagerConfigBuilder.b(12);
        genrePagerConfigBuilder.b = 12;
        genrePagerConfigBuilder.c = 12;
        a0_2.b_2 genrePagerConfig = genrePagerConfigBuilder.a();
        a0_2.b_2.a_2 itemPagerConfigBuilder = new a0_2.b_2.a_2();
        itemPagerConfigBuilder.d = false;
        itemPagerConfigBuilder.b(12);
        itemPagerConfigBuilder.b = 12;
        itemPagerConfigBuilder.c = 12;
        a0_2.b_2 itemPagerConfig = itemPagerConfigBuilder.a();

        // each pager gets its own fetch dispatcher over the shared executor
        mm.j1_2 scope = mm.j1_2.c;
        o.b_2 fetchExecutor = o.c_2.e;
        c0_2 initialDispatcher = i1_2.b(fetchExecutor);
        // Each pager gets its dispatcher twice: once inside its m0_2 source factory and once as
        // its last constructor argument. Every pager here keeps the two the same, so keep them
        // paired when adding one.
        m0_2 initialSourceFactory = new m0_2<>(initialDispatcher, new x4.e_2(initialDispatcher, popularSource));
        o.a_2 notifyExecutor = o.c_2.d;
        // built but never stored
        new p_2<>(scope, genrePagerConfig, initialSourceFactory, i1_2.b(notifyExecutor), initialDispatcher);
        c0_2 airingDispatcher = i1_2.b(fetchExecutor);
        // topPager is backed by airingItemSource; pagerOf returns it for "movies/views".
        topPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(airingDispatcher, new x4.e_2(airingDispatcher, airingItemSource)), i1_2.b(notifyExecutor), airingDispatcher);
        c0_2 ratedDispatcher = i1_2.b(fetchExecutor);
        ratedPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(ratedDispatcher, new x4.e_2(ratedDispatcher, ratedItemSource)), i1_2.b(notifyExecutor), ratedDispatcher);
        c0_2 latestDispatcher = i1_2.b(fetchExecutor);
        latestPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(latestDispatcher, new x4.e_2(latestDispatcher, latestItemSource)), i1_2.b(notifyExecutor), latestDispatcher);
        c0_2 upcomingDispatcher = i1_2.b(fetchExecutor);
        newPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(upcomingDispatcher, new x4.e_2(upcomingDispatcher, upcomingItemSource)), i1_2.b(notifyExecutor), upcomingDispatcher);
        c0_2 nowPlayingDispatcher = i1_2.b(fetchExecutor);
        // upcomingPager is backed by nowPlayingItemSource and answers "movies/all". newPager,
        // above, pages upcomingItemSource and answers "movies/year".
        upcomingPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(nowPlayingDispatcher, new x4.e_2(nowPlayingDispatcher, nowPlayingItemSource)), i1_2.b(notifyExecutor), nowPlayingDispatcher);
        c0_2 topRatedDispatcher = i1_2.b(fetchExecutor);
        moviesPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(topRatedDispatcher, new x4.e_2(topRatedDispatcher, topRatedItemSource)), i1_2.b(notifyExecutor), topRatedDispatcher);
        c0_2 popularItemDispatcher = i1_2.b(fetchExecutor);
        seriesPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(popularItemDispatcher, new x4.e_2(popularItemDispatcher, popularItemSource)), i1_2.b(notifyExecutor), popularItemDispatcher);
        c0_2 animeDispatcher = i1_2.b(fetchExecutor);
        animePager = new p_2<>(scope, itemPagerConfig, new m0_2<>(animeDispatcher, new x4.e_2(animeDispatcher, animeItemSource)), i1_2.b(notifyExecutor), animeDispatcher);
        c0_2 tvShowDispatcher = i1_2.b(fetchExecutor);
        docsPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(tvShowDispatcher, new x4.e_2(tvShowDispatcher, tvShowItemSource)), i1_2.b(notifyExecutor), tvShowDispatcher);
        c0_2 latestShowDispatcher = i1_2.b(fetchExecutor);
        featuredPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(latestShowDispatcher, new x4.e_2(latestShowDispatcher, latestShowItemSource)), i1_2.b(notifyExecutor), latestShowDispatcher);
        c0_2 popularDispatcher = i1_2.b(fetchExecutor);
        // actionPager pages popularSource with itemPagerConfig; pagerOf returns it for
        // "animes/views".
        actionPager = new p_2<>(scope, itemPagerConfig, new m0_2<>(popularDispatcher, new x4.e_2(popularDispatcher, popularSource)), i1_2.b(notifyExecutor), popularDispatcher);
        c0_2 extraPopularDispatcher = i1_2.b(fetchExecutor);
        // built but never stored
        new p_2<>(scope, itemPagerConfig, new m0_2<>(extraPopularDispatcher, new x4.e_2(extraPopularDispatcher, popularSource)), i1_2.b(notifyExecutor), extraPopularDispatcher);
        c0_2 topDispatcher = i1_2.b(fetchExecutor);
        // From here on the pagers take genrePagerConfig. comedyPager pages topSource and answers
        // "animes/rating".
        comedyPager = new p_2<>(scope, genrePagerConfig, new m0_2<>(topDispatcher, new x4.e_2(topDispatcher, topSource)), i1_2.b(notifyExecutor), topDispatcher);
        c0_2 actionDispatcher = i1_2.b(fetchExecutor);
        dramaPager = new p_2<>(scope, genrePagerConfig, new m0_2<>(actionDispatcher, new x4.e_2(actionDispatcher, actionItemSource)), i1_2.b(notifyExecutor), actionDispatcher);
        c0_2 comedyDispatcher = i1_2.b(fetchExecutor);
        horrorPager = new p_2<>(scope, genrePagerConfig, new m0_2<>(comedyDispatcher, new x4.e_2(comedyDispatcher, comedyItemSource)), i1_2.b(notifyExecutor), comedyDispatcher);
        c0_2 horrorDispatcher = i1_2.b(fetchExecutor);
        // latestPagerB pages horrorSource and answers "series/year". It is the only series key
        // served by a genrePagerConfig pager.
        latestPagerB = new p_2<>(scope, genrePagerConfig, new m0_2<>(horrorDispatcher, new x4.e_2(horrorDispatcher, horrorSource)), i1_2.b(notifyExecutor), horrorDispatcher);
    }

    /* ─── Methods ─── */

    /**
     * The list named in genreCounts as "kind/order" (kind movies, series or animes; order all,
     * latest, views, rating or year), paged by the pager built for it; it follows each new name.
     * Any other value of genreCounts leaves the list shown.
     */
    public final MediatorLiveData b() {
        // Each call makes a separate MediatorLiveData with its own observer of genreCounts.
        // Calling b() twice gives two independent lists.
        MediatorLiveData<PagedList<MediaItem2>> list = new MediatorLiveData<>();
        list.addSource(genreCounts, new Observer<String>() {
            // shown is the pager currently feeding this list. It lives in the observer, so each
            // list returned by b() tracks its own pager.
            LiveData<PagedList<MediaItem2>> shown;

            @Override
            public void onChanged(String key) {
                LiveData<PagedList<MediaItem2>> next = pagerOf(key);
                // Returning for the pager already shown stops addSource from running twice for one
                // source. MediatorLiveData would reject that with IllegalArgumentException,
                // because list::setValue is a new observer object each time. Null and unknown keys
                // also return here and leave the last list displayed.
                if (next == null || next == shown) {
                    return;
                }
                if (shown != null) {
                    // Detaching the old pager first keeps its later pages from overwriting the new
                    // list. For example, "movies/latest" followed by "series/all" detaches
                    // latestPager and attaches docsPager.
                    list.removeSource(shown);
                }
                shown = next;
                list.addSource(next, list::setValue);
            }
        });
        return list;
    }

    /**
     * The titles of the genre named in genreCounts as "kind/id" (kind media for every kind,
     * movies, series or animes), paged; it follows each new genre. Any other value of
     * genreCounts leaves the list shown.
     */
    public final MediatorLiveData c() {
        // Unlike b(), each valid key builds a new pager, even when it equals the previous key,
        // because genreSource creates a new source on every call.
        MediatorLiveData<PagedList<MediaItem2>> list = new MediatorLiveData<>();
        list.addSource(genreCounts, new Observer<String>() {
            LiveData<PagedList<MediaItem2>> shown;

            @Override
            public void onChanged(String key) {
                // For example, "animes/12" yields a source that calls getAnimeGenreShow with id
                // "12". "animes/x" or null yields null, and the list keeps its current pages.
                PagedItemSource source = key == null ? null : genreSource(key);
                if (source == null) {
                    return;
                }
                if (shown != null) {
                    list.removeSource(shown);
                }
                // Every genre uses itemsPagingConfig, whatever its kind.
                shown = PagedItemSource.pager(itemsPagingConfig, source);
                list.addSource(shown, list::setValue);
            }
        });
        return list;
    }

    /**
     * Loads the genres (genres/list/{code}) into topGenres (k0_2 kind 18); a failure is only
     * logged.
     */
    public final void d() {
        // The API token is read from api.settingsManager each time d() runs, so a changed token is
        // used by the next call. observeOn places the topGenres update on the main thread.
        disposables.add(api.requestInterface
                .getGenreList(api.settingsManager.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.applovin.exoplayer2.a.k0_2(topGenres, 18),
                        error -> ht.a_2.a.f("In onError()%s", error.getMessage()), () -> {
                        }));
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        // This ends only d()'s request. The pagers are not held in disposables, so this call does
        // not touch them.
        disposables.dispose();
    }

    /** The pager of the list "kind/order", or null for another value. */
    private p_2 pagerOf(String key) {
        // A null key must return before the switch, because switching on a null String throws
        // NullPointerException.
        if (key == null) {
            return null;
        }
        // Keys match exactly and case-sensitively. "Movies/all" or "movies/all/" returns null, so
        // b() keeps its current list.
        switch (key) {
            case "movies/all":
                return upcomingPager;
            case "movies/latest":
                return latestPager;
            case "movies/views":
                return topPager;
            case "movies/rating":
                return ratedPager;
            case "movies/year":
                return newPager;
            case "series/all":
                return docsPager;
            case "series/latest":
                return featuredPager;
            case "series/views":
                return seriesPager;
            case "series/rating":
                return moviesPager;
            case "series/year":
                return latestPagerB;
            case "animes/all":
                return animePager;
            case "animes/latest":
                return dramaPager;
            case "animes/views":
                return actionPager;
            case "animes/rating":
                return comedyPager;
            case "animes/year":
                return horrorPager;
            default:
                return null;
        }
    }

    /** The pages of the titles of the genre "kind/id", or null when key names no genre. */
    private PagedItemSource genreSource(String key) {
        // For example, "media/28" gives slash 5 and id "28". With no slash, slash is -1 and id is
        // the whole key, which the slash < 0 test then rejects.
        int slash = key.indexOf('/');
        String id = key.substring(slash + 1);
        // The digit test also rejects an empty id, so "series/" returns null.
        if (slash < 0 || !id.matches("\\d+")) {
            return null;
        }
        // Each anonymous source captures id, so it keeps paging the genre it was built for after
        // genreCounts changes.
        ApiService service = api.requestInterface;
        // The kind must be one of the four lower-case words below; any other kind returns null.
        switch (key.substring(0, slash)) {
            case "media":
                return new PagedItemSource(service, api.settingsManager) {
                    @Override
                    protected Call<GenreMediaResponse> page(String code, int page) {
                        return requestInterface.getGenreMediaShow(id, code, page);
                    }
                };
            case "series":
                return new PagedItemSource(service, api.settingsManager) {
                    @Override
                    protected Call<GenreMediaResponse> page(String code, int page) {
                        return requestInterface.getSeriesGenreShow(id, code, page);
                    }
                };
            case "animes":
                return new PagedItemSource(service, api.settingsManager) {
                    @Override
                    protected Call<GenreMediaResponse> page(String code, int page) {
                        return requestInterface.getAnimeGenreShow(id, code, page);
                    }
                };
            case "movies":
                // The movies of a genre come as an observable: each page is awaited here, on the
                // paging thread.
                return new PagedItemSource(service, api.settingsManager) {
                    @Override
                    protected GenreMediaResponse fetch(String code, int page) {
                        // id passed the digit test, so Integer.valueOf receives digits only.
                        // blockingFirst waits for the first emission and returns it as the page.
                        return requestInterface.getMoviesGenreShow(Integer.valueOf(id), code, page)
                                .source.blockingFirst();
                    }
                };
            default:
                return null;
        }
    }
}

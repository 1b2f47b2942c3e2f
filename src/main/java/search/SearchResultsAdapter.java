package search;

import android.content.Context;

import app.episodes.MediaListAdapter;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import java.util.List;

import media.MediaItem2;

import repository.AppComponent;
import repository.MediaRepository;

/**
 * The titles a search found (or the suggestions before one), as MediaListAdapter's cards: a tap
 * opens the details screen of the title's type. A null list counts as empty.
 */
public final class SearchResultsAdapter extends MediaListAdapter {

    public MediaRepository repository;
    public AppComponent appComponent;
    public AdapterConfig adapterConfig;
    public AppSession appSession;
    public PremiumManager premiumManager;

    /** Shows items, with the screen's context, repositories and stores. */
    public void setup(Context context, MediaRepository repository, AppComponent appComponent,
            AdapterConfig adapterConfig, AppSession appSession, PremiumManager premiumManager,
            List<MediaItem2> items) {
        this.context = context;
        this.repository = repository;
        this.appComponent = appComponent;
        this.adapterConfig = adapterConfig;
        this.appSession = appSession;
        this.premiumManager = premiumManager;
        this.items = items;
        notifyDataSetChanged();
    }
}

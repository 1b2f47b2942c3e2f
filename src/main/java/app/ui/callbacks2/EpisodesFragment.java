/*
 * Shows a series' episodes season by season. onCreateView reads the MediaItem2 argument, removes
 * seasons named "Specials" and fills the season spinner. Each selection pushes the season id into
 * the view model, builds a new EpisodesAdapter and sets it on the list. The first selection also
 * registers a switchMap observer tied to the view lifecycle. onDestroyView clears the adapter and
 * binding and resets the observer flag, so a recreated view registers again.
 */
package app.ui.callbacks2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import javax.inject.Inject;

import credits.CastMember;
import media.MediaItem2;
import repository.AppComponent;
import items.SeasonItem;
import app.databinding.LayoutEpisodesFragmentBinding;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import app.observers.LiveDataObserver;

public class EpisodesFragment extends Fragment implements Injectable {
	
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LayoutEpisodesFragmentBinding binding;
    public AnimeViewModel animeViewModel;
    @Inject
    public AppSession session;
    @Inject
    public SharedPreferences prefs;
    @Inject
    public AdapterConfig config;
    @Inject
    public PremiumManager settings;
    
    @Inject
    public AppComponent repository;
    
    public String episodeName;
    
    public EpisodesAdapter episodesAdapter;

    /**
     * Records whether the season observer has been registered for the current view, so later
     * spinner selections don't add more observers.
     */
    private boolean seasonObserved;
    
    public EpisodesFragment() {
    }
    
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        binding = LayoutEpisodesFragmentBinding.inflate(inflater, container, false);
        // The view model is scoped to the fragment rather than to its view, so seasonNumber
        // outlives a destroyed and recreated view.
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.episodesRecyclerView.setItemViewCacheSize(4);

        // requireArguments throws if the fragment has no arguments, and the parcelable is used
        // below without a null check.
        final MediaItem2 mediaItem = (MediaItem2) requireArguments().getParcelable("serieDetail");

        // Leaves episodeName set to the last cast member's name; with an empty cast it stays null,
        // and that value is passed to every adapter.
        for (CastMember cast : mediaItem.getCast()) {
            episodeName = cast.getName();
        }
        if (mediaItem.getSeasons() != null && !mediaItem.getSeasons().isEmpty()) {
            // An explicit Iterator is needed because removing items inside a for-each loop would
            // throw ConcurrentModificationException.
            Iterator<SeasonItem> it = mediaItem.getSeasons().iterator();

            while (it.hasNext()) {
                SeasonItem value = it.next();

                // The match is exact and case-sensitive, and a season whose name is null throws
                // NullPointerException here.
                if (value.getName().equals("Specials")) {
                    it.remove();
                }
            }
            binding.seasonSpinner.setItem(mediaItem.getSeasons());
            binding.seasonSpinner.setSelection(0);
            binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SeasonItem item = (SeasonItem) parent.getItemAtPosition(position);
                    String number = String.valueOf(item.getSeasonNumber());
                    String name = item.getName();
                    String id1 = item.getId();

                    // Setting the season id on this LiveData is what feeds the switchMap
                    // registered below, so each new selection produces a new upstream source.
                    animeViewModel.seasonNumber.setValue(id1);
                    // A fresh adapter is built on every selection, so nothing from the previous
                    // season's adapter is kept.
                    episodesAdapter = new EpisodesAdapter(mediaItem.getId(), id1, number, name, prefs, config, session, repository,
                            mediaItem.getTitle(), mediaItem.getBackdropPath(), settings, requireActivity(), mediaItem.getPosterPath(), 
                            mediaItem, episodeName, mediaItem.getPremium());
                    AnimeViewModel viewModel = animeViewModel;

                    // Observation is registered once per view and tied to the view lifecycle, so it
                    // stops at onDestroyView.
                    if (!seasonObserved) {
                        seasonObserved = true;
                        androidx.lifecycle.Transformations.switchMap(viewModel.seasonNumber,
                                new com.paypal.pyplcheckout.ui.feature.home.viewmodel.f_2(viewModel, 2))
                                .observe(getViewLifecycleOwner(), new LiveDataObserver(EpisodesFragment.this, 8));
                    }
                    binding.episodesRecyclerView.setAdapter(episodesAdapter);
                }
                
                public final void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        
        View view = binding.getRoot();
        return view;
    }

    /**
     * The adapter is detached before the binding is dropped, so the RecyclerView releases it.
     * Resetting seasonObserved lets the next onCreateView register an observer on its new view
     * lifecycle, since the old observer ended with this view.
     */
    public final void onDestroyView() {
        super.onDestroyView();
        binding.episodesRecyclerView.setAdapter(null);
        binding.layoutContainer.removeAllViews();
        this.binding = null;
        seasonObserved = false;
    }
}

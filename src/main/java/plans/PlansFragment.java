package plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.GridSpacingDecoration;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.observers.ObserverDispatch;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.GenresViewModel;
import com.galvevik.app.ui.viewmodels.SearchViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.a_2;

import databinding.FragmentSearchBinding;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import genres.GenreAdapter;

import li.AndroidSchedulers;

import mi.h_2;

import repository.AppComponent;
import repository.MediaRepository;

import search.SearchResponse;

import streaming.CastStreamController;

/**
 * The search tab: the titles suggested to the user until something is searched, then the titles
 * and live channels whose name, overview, genre or cast match the words searched
 * (search/{query}/{code}); above them the genres, each opening its titles. The empty view shows
 * when nothing was found.
 */
public class PlansFragment extends Fragment implements Injectable {

    /** Injected; the settings are read as settingsManager and appSession. */
    public ViewModelProvider.Factory viewModelFactory;
    public AppSession settingsManager;
    public AppSession appSession;
    public AppComponent appComponent;
    public AdapterConfig adapterConfig;
    public PremiumManager premiumManager;
    public MediaRepository repository;

    public FragmentSearchBinding binding;
    public SearchViewModel searchViewModel;
    public GenresViewModel genresViewModel;
    /** The titles found. */
    public final CastStreamController castStreamController = new CastStreamController();
    /** The genres offered. */
    public GenreAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        searchViewModel = provider.get(SearchViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        adapter = new GenreAdapter(requireActivity(), appComponent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /**
     * Shows the titles as they come (found or suggested) and the genres; a search runs from the
     * button or the keyboard's search key. The suggestions and the genres are asked for the
     * first time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.genresList.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.genresList.setAdapter(adapter);
        binding.resultsList.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.resultsList.addItemDecoration(
                new GridSpacingDecoration(3, UiUtils.dpToPx(requireActivity(), 0)));
        binding.resultsList.setAdapter(castStreamController);

        searchViewModel.results.observe(getViewLifecycleOwner(), new ObserverDispatch(this, 24));
        searchViewModel.results.observe(getViewLifecycleOwner(), seasonData -> binding.emptyView
                .setVisibility(castStreamController.getItemCount() == 0 ? View.VISIBLE : View.GONE));
        genresViewModel.topGenres.observe(getViewLifecycleOwner(), new a_2(this, 16));

        binding.searchButton.setOnClickListener(button -> search());
        binding.searchInput.setOnEditorActionListener((field, action, event) -> {
            if (action != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search();
            return true;
        });
        if (searchViewModel.results.getValue() == null) {
            searchViewModel.b();
        }
        if (genresViewModel.topGenres.getValue() == null) {
            genresViewModel.d();
        }
    }

    /**
     * Searches the words typed (CallbackDispatcher's apply), the results replacing those shown; a
     * blank field shows the suggestions again. A failed search is only logged (CallbackDispatcher
     * kind 21).
     */
    private void search() {
        String query = binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            binding.resultsTitle.setText(R.string.search_suggested);
            searchViewModel.b();
            return;
        }
        binding.resultsTitle.setText(R.string.search_results);
        searchViewModel.disposables.add(((h_2<SearchResponse>) new CallbackDispatcher(this, 0)
                .apply(query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchViewModel.results::setValue,
                        new CallbackDispatcher(searchViewModel, 21), () -> {
                        }));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}

package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.NetworksViewModel;
import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.a_2;

import app.ui.observers.ObserverDispatch;

import databinding.FragmentGenresBinding;

import genres.GenreResponse;

import movies.MovieAdapter;

import streaming.StreamingQueryFunction;

/**
 * The networks and the live channels: the spinner picks a network and the grid shows its titles,
 * paged; the filter button switches to the live channels' categories and back. The empty view
 * shows when the server has none to pick.
 */
public class GenreTabFragment extends Fragment implements Injectable {

    /** Read by the networks observer only to load this class; the value is not used. */
    public static final int REQUEST_CODE = 0;

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentGenresBinding binding;
    public NetworksViewModel networksViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public MovieAdapter adapter;
    /** Whether the live channels' categories are shown rather than the networks. */
    public boolean live;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        networksViewModel = provider.get(NetworksViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        adapter = new MovieAdapter(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentGenresBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /**
     * Fills the spinner with the networks (or categories) as they come (captcha a_2 kind 11), a
     * pick going through TabItemSelectedListener, and shows the titles (or channels) of the one
     * picked (ObserverDispatch kinds 15 and 18).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GenreFragment.wireSwitcher(this, binding);
        binding.filterButton.setVisibility(View.VISIBLE);
        binding.filterButton.setOnClickListener(button -> show(!live));
        GenreFragment.grid(this, binding, adapter);
        networksViewModel.networks.observe(getViewLifecycleOwner(), new a_2(this, 11));
        streamingGenresViewModel.genres.observe(getViewLifecycleOwner(), new a_2(this, 11));
        Transformations.switchMap(networksViewModel.errorMessage, new StreamingQueryFunction(networksViewModel, 3))
                .observe(getViewLifecycleOwner(),
                        new ObserverDispatch(new TabItemSelectedListener(this), 15));
        Transformations.switchMap(streamingGenresViewModel.errorMessage,
                new StreamingQueryFunction(streamingGenresViewModel, 2))
                .observe(getViewLifecycleOwner(),
                        new ObserverDispatch(new TabItemSelectedListener(this), 18));
        show(live);
    }

    /** Shows the live channels' categories, or the networks, asking for them the first time. */
    private void show(boolean live) {
        this.live = live;
        binding.titleView.setText(live ? R.string.browse_live : R.string.browse_networks);
        binding.filterButton.setText(live ? R.string.browse_networks : R.string.browse_live);
        adapter.submitList(null);
        MutableLiveData<GenreResponse> shown =
                live ? streamingGenresViewModel.genres : networksViewModel.networks;
        if (shown.getValue() != null) {
            shown.setValue(shown.getValue());
        } else if (live) {
            streamingGenresViewModel.b();
        } else {
            networksViewModel.b();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}

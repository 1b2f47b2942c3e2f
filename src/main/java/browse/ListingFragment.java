package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callbacks2.LiveDataObserver;

import com.applovin.exoplayer2.h.l0_2;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.UpcomingViewModel;

import databinding.ListingBinding;

import df.AppSession;

import li.AndroidSchedulers;

import listing.ListingAdapter;

import repository.AppComponent;

import scheduling.IoScheduler;

/**
 * The titles coming soon (upcoming/latest/{code}), opened from the home: a list whose rows open
 * each upcoming title. The empty view shows when none comes back, the error view when they could
 * not be loaded.
 */
public class ListingFragment extends Fragment implements Injectable {

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;
    public AppSession session;
    public AppComponent appComponent;

    public ListingBinding binding;
    public UpcomingViewModel viewModel;
    public final ListingAdapter listingAdapter = new ListingAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = ListingBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /**
     * Shows the upcoming titles as they come (callbacks2 LiveDataObserver's default branch), and
     * asks for them the first time; a failure shows the error view (l0_2 kind 10).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(listingAdapter);
        viewModel.detailState.observe(getViewLifecycleOwner(),
                new LiveDataObserver(5, this, listingAdapter));
        if (viewModel.detailState.getValue() == null) {
            viewModel.disposables.add(appComponent.requestInterface
                    .getLatestUpcoming(session.getSettings().getApiToken())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.detailState::setValue, new l0_2(this, 10), () -> {
                    }));
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}

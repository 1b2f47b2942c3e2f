package collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callbacks2.LiveDataObserver;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.base.BaseActivity;

import databinding.CollectionBinding;
import df.AdapterConfig;

import repository.AppComponent;

/**
 * The watch history kept on the device: what was played, again after each change; the empty view
 * shows while there is nothing. Its button goes back to My List.
 */
public class CollectionFragment extends Fragment implements Injectable {

    /** Injected. */
    public AppComponent appComponent;
    /** Injected. */
    public AdapterConfig authManager;

    public CollectionBinding binding;
    public final CollectionAdapter collectionAdapter = new CollectionAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = CollectionBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /** Shows the history rows as they come (callbacks2 LiveDataObserver kind 3). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(R.string.my_list_history);
        binding.actionButton.setText(R.string.navigation_my_list);
        // My List is the tab's: the main screen picks the device's list or the online one.
        binding.actionButton.setOnClickListener(button -> ((BaseActivity) requireActivity())
                .adManager.bottomNavigation.setSelectedItemId(R.id.navigation_my_list));
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        collectionAdapter.repository = appComponent;
        collectionAdapter.authManager = authManager;
        appComponent.historyDao.getAll().observe(getViewLifecycleOwner(),
                new LiveDataObserver(3, this, collectionAdapter));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}

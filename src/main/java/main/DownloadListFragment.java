package main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.downloads.DownloadsViewModel;
import app.model.DownloadInfo;

import com.applovin.exoplayer2.h.l0_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import details.DownloadDetailsDialog;

import downloads.DownloadItem;
import downloads.DownloadsAdapter;

import filters.DownloadFilter;

import java.util.ArrayList;
import java.util.List;

import streams.ToListOperator;

/**
 * A list of the downloads its filter lets through, in the view model's order: those not finished
 * under one header, the finished ones under another. A click opens a download's details; its menu
 * pauses or resumes it, opens its details, or asks the subclass to delete it.
 */
public abstract class DownloadListFragment extends Fragment implements DownloadsAdapter.ItemClickHandler {

    public DownloadFilter filter = DownloadFilter.ALL;
    public DownloadsViewModel viewModel;
    public DownloadsAdapter adapter;
    public EmptyRecyclerView list;
    public TextView emptyView;

    public DownloadListFragment() {
        super(R.layout.fragment_downloads);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DownloadsViewModel.class);
        adapter = new DownloadsAdapter(this);
        list = view.findViewById(R.id.download_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_view);
        list.setEmptyView(emptyView);
        viewModel.downloads.observe(getViewLifecycleOwner(), this::show);
    }

    /**
     * Shows the downloads the filters let through, sorted (l0_2 as a function), each section under
     * its header.
     */
    @SuppressWarnings("unchecked")
    public void show(List<DownloadInfo> downloads) {
        List<DownloadItem> sorted = ((ToListOperator<DownloadItem>) new l0_2(this, 9).apply(downloads))
                .source.blockingGet();
        List<DownloadItem> rows = new ArrayList<>();
        section(rows, sorted, false, getString(R.string.downloads_queued));
        section(rows, sorted, true, getString(R.string.downloads_finished));
        adapter.submitList(rows);
    }

    private static void section(List<DownloadItem> rows, List<DownloadItem> sorted, boolean finished, String header) {
        boolean first = true;
        for (DownloadItem item : sorted) {
            if (item.info.isFinished() == finished) {
                if (first) {
                    rows.add(new DownloadItem(header));
                    first = false;
                }
                rows.add(item);
            }
        }
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        showDetails(item.info);
    }

    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        if (menuId == R.id.pause_resume_menu) {
            viewModel.pauseResume(item.info);
        } else if (menuId == R.id.details_menu) {
            showDetails(item.info);
        } else if (menuId == R.id.delete_menu) {
            onDeleteClicked(item.info);
        }
    }

    /** Opens the details of the download. */
    public void showDetails(DownloadInfo info) {
        DownloadDetailsDialog.newInstance(info.id).show(getChildFragmentManager(), "download_details_dialog");
    }

    /** The user asked to delete the download. */
    public abstract void onDeleteClicked(DownloadInfo info);
}

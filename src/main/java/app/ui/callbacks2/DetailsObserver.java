/*
 * Runs one of three update handlers picked by kind. Kind 0 closes a report dialog once a non-null
 * response arrives. Kind 1 draws one episode row's download progress. Every other kind shows a
 * series' resume section and loads the resume data, from the local repository or from the remote
 * API depending on settings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import databinding.EpisodeItemBinding;
import app.handlers.ResumeEpisodeObserver;
import app.data.reports.ReportResponse;
import app.downloads.DownloadProgress;
import episodes.Episode;
import media.AnimeSummary;
import media.MediaItem2;
import app.support.UiUtils;
import app.ui.listeners.MultiClickListener;
import app.ui.shared.SharedObserver;

/**
 * Observes LiveData values and updates details UI components.
 */
public final class DetailsObserver implements Observer {
    public final Object host;
    public final Object extra;
    /**
     * 0 selects the report handler, 1 the download-progress handler, and any other value the
     * resume handler.
     */
    public final int kind;

    public DetailsObserver(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object data) {
        switch (kind) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                Dialog dialog = (Dialog) extra;
                ReportResponse report = (ReportResponse) data;
                int i = AnimeDetailsActivity.DEFAULT_POSITION;
                // A null response leaves the dialog open and shows no toast.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) host;
                Episode episode = (Episode) extra;
                DownloadProgress progress = (DownloadProgress) data;
                EpisodeItemBinding binding = holder.binding;

                if (progress != null) {
                    // All four conditions must hold: a media id and a downloaded count are
                    // present, the media id equals the episode id as a string, and the progress
                    // belongs to the current user. Otherwise the bar is reset and hidden.
                    if (progress.getMediaId() != null && progress.getDownloaded() != null && progress.getMediaId().equals(String.valueOf(episode.getId())) && UiUtils.getUserId(holder.owner.context).equals(progress.getUserId())) {
                        // Percent done, for example 250 downloaded of 1000 total gives 25.0, shown
                        // as 25. getTotal() must not be null here.
                        double download = progress.getDownloaded().intValue() * 100.0 / progress.getTotal().intValue();

                        binding.downloadProgress.setVisibility(View.VISIBLE);
                        binding.progressText.setVisibility(View.VISIBLE);
                        binding.downloadProgress.setProgress((int) download);
                        // The label is the result of UiUtils.formatSize with true, applied to a
                        // value taken from the progress and its total.
                        String speed = UiUtils.formatSize(android.support.v4.media.e_2.f(progress, progress.getTotal()), true);
                        binding.progressText.setText(speed);
                    } else {
                        // The bar is reset to 0 as well as hidden, so this row shows no earlier
                        // value.
                        binding.downloadProgress.setProgress(0);
                        binding.downloadProgress.setVisibility(View.GONE);
                        binding.progressText.setVisibility(View.GONE);
                    }
                } else {
                    binding.downloadProgress.setProgress(0);
                    binding.downloadProgress.setVisibility(View.GONE);
                    binding.progressText.setVisibility(View.GONE);
                }
                break;
            default:
                SerieDetailsActivity activity2 = (SerieDetailsActivity) host;
                MediaItem2 mediaItem = (MediaItem2) extra;
                AnimeSummary animeInfo = (AnimeSummary) data;

                if (animeInfo != null) {
                    activity2.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity2.binding.resumeTitle.setText(animeInfo.getTitle());

                    // The local lookup runs only when localResume is 1 and the media id is
                    // non-null, and it parses that id as an int. Otherwise the remote fetch gets
                    // String.valueOf of the id, which is "null" for a null id.
                    if (activity2.appSession.getSettings().getLocalResume() == 1 && animeInfo.mediaId != null) {
                        activity2.mediaRepository.getResumeById(Integer.parseInt(animeInfo.mediaId)).observe(activity2, new SharedObserver(3, activity2, animeInfo));
                    } else {
                        // The remote fetch is sent with the settings' API key, and its result goes
                        // to ResumeEpisodeObserver.
                        activity2.mediaRepository.fetchResume(String.valueOf(animeInfo.mediaId), activity2.appSession.getSettings().apiKey).g(cj.a_2.b).e(li.a_2.a()).c(new ResumeEpisodeObserver(activity2, animeInfo));
                    }

                    // The resume button is rebound on every non-null emission with the media item
                    // and this resume entry.
                    activity2.binding.resumeButton.setOnClickListener(new MultiClickListener(3, activity2, mediaItem, animeInfo));
                } else {
                    // A null value hides the whole resume section.
                    activity2.binding.resumeLayout.setVisibility(View.GONE);
                }
        }
    }
}

package callbacks;

import android.content.Intent;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;

import settings.SettingsResponse;

/**
 * The app's merged click listener: kind picks the action, owner and item are what it acts on.
 * Kind 5 is the share button of the movie details screen: a plain-text invitation with the
 * movie's title, the app's name, a link to the movie and the install address. Kind 12 is the share button of the series details screen: a plain-text invitation with the
 * series' name, the app's name, a link to the series and the install address.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DetailsClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                MediaItem2 movie = (MediaItem2) item;
                SettingsResponse settings = activity.settingsManager.getSettings();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.movie_share_text,
                        movie.getTitle(), settings.getAppName(), "https://media.example/movie/" + movie.getId(),
                        settings.getInstallUrl()));
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.movie_share)));
                return;
            }
            case 12: {
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                MediaItem2 serie = (MediaItem2) item;
                SettingsResponse settings = activity.settingsManager.getSettings();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.serie_share_text,
                        serie.getName(), settings.getAppName(), serie.getId(), settings.getInstallUrl()));
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}

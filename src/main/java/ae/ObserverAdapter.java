package ae;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.data.reports.ReportResponse;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

/**
 * The app's merged observer filed under this package: kind picks the handler, first and second
 * what it acts on. Kind 2: the answer to a report sent from the movie screen closes the report
 * dialog and tells the user.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2 && (ReportResponse) value != null) {
            MovieDetailsActivity activity = (MovieDetailsActivity) first;
            ((Dialog) second).dismiss();
            UiUtils.showToast(activity, activity.getString(R.string.report_sent));
        }
    }
}

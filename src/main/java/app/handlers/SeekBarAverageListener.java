/*
 * Keeps a text view showing the average of four bubble seek bars. When a() fires it reads each
 * bar's float progress, averages the four through UiUtils, truncates the result to an int and
 * writes it as text. b() and c() do nothing.
 */
package app.handlers;

import android.widget.TextView;

import app.support.UiUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarAverageListener implements BubbleSeekBar.k_2 {
    public final TextView username;
    public final BubbleSeekBar vlaue;
    public final BubbleSeekBar upload;
    public final BubbleSeekBar file;
    public final BubbleSeekBar quality;

    public SeekBarAverageListener(TextView username, BubbleSeekBar vlaue, BubbleSeekBar upload, BubbleSeekBar file, BubbleSeekBar quality) {
        this.username = username;
        this.vlaue = vlaue;
        this.upload = upload;
        this.file = file;
        this.quality = quality;
    }

    @Override
    public void a() {
        float valueProgress = vlaue.getProgressFloat();
        float uploadProgress = upload.getProgressFloat();
        float fileProgress = file.getProgressFloat();
        float qualityProgress = quality.getProgressFloat();

        // The int cast drops any fraction, so an average of 7.75 shows as "7".
        int average = (int) UiUtils.calculateAverage(valueProgress, uploadProgress, fileProgress, qualityProgress, true);

        username.setText(Integer.toString(average));
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}

package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.support.UiUtils;

import com.galvevik.app.R;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * The send button of an episode's report sheet: the message is sent under the episode's title
 * (POST report/{code}); ReportResultObserver closes the sheet once it is sent. An empty message
 * only shows a hint. kind is 1, the only sheet that builds it.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodesAdapter.AdDialogHolder holder;
    public final EditText message;
    public final String title;
    public final Dialog dialog;

    public ReportClickListener(EpisodesAdapter.AdDialogHolder holder, EditText message, String title, Dialog dialog,
            int kind) {
        this.kind = kind;
        this.holder = holder;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = holder.adapter;
        String text = message.getText().toString();
        if (text.trim().isEmpty()) {
            UiUtils.showMessage(adapter.context, adapter.context.getString(R.string.type_to_comment));
            return;
        }
        adapter.mediaRepository.requestInterface.reportContent(adapter.settingsManager.getSettings().apiKey, title, text)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportResultObserver(holder, dialog));
    }
}

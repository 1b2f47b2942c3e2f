/*
 * Rebinds the series comments list each time new season data arrives. The comments go into the
 * activity's downloadHelper adapter, and the empty placeholder and count label are updated. The
 * send button then gets a fresh listener bound to this observer's input field and series id.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import app.listeners.CommentSendListener;
import seasons.SeasonData;

public final class CommentsObserver implements Observer<SeasonData> {
        public final SerieDetailsActivity activity;
        public final FloatingActionButton sendButton;
        public final TextView countView;
        public final EditText inputField;
        public final LinearLayout emptyView;
        public final RecyclerView recyclerView;
        public final String serieId;

        public CommentsObserver(SerieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView view, FloatingActionButton sendButton, EditText inputField, String serieId) {
            this.activity = activity;
            this.recyclerView = recyclerView;
            this.emptyView = emptyView;
            this.countView = view;
            this.sendButton = sendButton;
            this.inputField = inputField;
            this.serieId = serieId;
        }

        @Override
        public void onChanged(SeasonData response) {
            // Comments are loaded into the adapter before it is attached, so getItemCount below
            // already counts the new list.
            this.activity.downloadHelper.setComments(response.getComments(), this.activity, this.activity.adapterConfig);
            this.recyclerView.setAdapter(this.activity.downloadHelper);

            int itemCount = this.activity.downloadHelper.getItemCount();
            // An empty adapter shows the placeholder, and any item hides it with GONE; for
            // example, 3 comments give GONE.
            int isEmpty = itemCount == 0 ? View.VISIBLE : View.GONE;
            this.emptyView.setVisibility(isEmpty);

            // Counts the response list itself, not the adapter; for example, 3 comments give "3 "
            // followed by the comments_size string.
            String countValue = response.getComments().size() + " " + this.activity.getString(R.string.comments_size);
            this.countView.setText(countValue);

            
            // A new CommentSendListener replaces the previous one on every emission, so the button
            // sends with this observer's fields.
            this.sendButton.setOnClickListener(
                new CommentSendListener(
                    this.activity, 
                    this.inputField,
                    this.serieId,
                    this.recyclerView,
                    7
                )
            );
        }
    }

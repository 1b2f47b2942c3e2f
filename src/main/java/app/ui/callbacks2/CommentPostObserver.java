/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input, reloads
 * comments for the id parsed from commentId, and attaches a new kind-0 ChangeObserver that pushes
 * the reloaded comments into the list. The start, complete and error callbacks do nothing.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentResponse;
import ni.Disposable;
import mi.ResultObserver;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class CommentPostObserver implements ResultObserver {
   /**
    * Shared by all instances. Because it is a weak reference, holding it here does not keep the
    * last observer alive.
    */
   private static WeakReference<ChangeObserver> lastCommentsObserver;
   public final AnimeDetailsActivity activity;
   public final EditText input;
   public final String commentId;
   public final RecyclerView recyclerView;

   public CommentPostObserver(AnimeDetailsActivity activity, EditText input, String commentId, RecyclerView recyclerView) {
      this.activity = activity;
      this.input = input;
      this.commentId = commentId;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onStart(@NotNull Disposable disposable) {
   }

   @Override
   @SuppressLint("NotifyDataSetChanged")
   public final void onResult(@NotNull Object result) {
      CommentResponse response = (CommentResponse) result;
      AnimeDetailsActivity activity = this.activity;
      Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
      input.setText("");
      // commentId must hold a decimal integer; otherwise parseInt throws NumberFormatException
      // before the observer swap below runs.
      activity.animeViewModel.loadComments(Integer.parseInt(commentId));
      // The observer the last post added is replaced, so the list is rebound once per update; the
      // comments sheet's own observer stays.
      ChangeObserver previous = lastCommentsObserver != null ? lastCommentsObserver.get() : null;
      if (previous != null) {
         activity.animeViewModel.commentsLiveData.removeObserver(previous);
      }
      // This instance is passed as owner so that case 0 can reach the activity and its comments
      // adapter.
      ChangeObserver commentsObserver = new ChangeObserver(0, this, recyclerView);
      lastCommentsObserver = new WeakReference<>(commentsObserver);
      activity.animeViewModel.commentsLiveData.observe(activity, commentsObserver);
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable error) {
   }
}

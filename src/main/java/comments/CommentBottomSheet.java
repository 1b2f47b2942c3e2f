package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.comments.CommentResponse;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;

import df.AdapterConfig;

import java.util.ArrayList;
import java.util.List;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * The list of a comments sheet: each comment's author, date and text. A long press on a comment
 * opens its menu, whose delete entry shows only for the signed-in author; a deleted comment leaves
 * the list and the listener is told.
 */
public final class CommentBottomSheet
        extends RecyclerView.Adapter<CommentBottomSheet.CommentHolder> {

    /** Told after a comment of the list was deleted on the server. */
    public interface Callback {
        void onComplete();
    }

    public final List<CommentResponse> comments = new ArrayList<>();
    public Context context;
    /** The signed-in user, whose comments may be deleted. */
    public AdapterConfig authManager;
    public Callback listener;

    /** Shows the comments, in place of those shown, for the signed-in user of authManager. */
    public void setComments(List<CommentResponse> comments, Context context,
            AdapterConfig authManager) {
        this.context = context;
        this.authManager = authManager;
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        notifyDataSetChanged();
    }

    /** Same as setComments, with the listener told of deletions. */
    public void addComments(List<CommentResponse> comments, Context context, Callback listener,
            AdapterConfig authManager) {
        this.listener = listener;
        setComments(comments, context, authManager);
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        CommentResponse comment = comments.get(position);
        holder.user.setText(comment.getUserName());
        holder.date.setText(comment.getCreatedAt());
        holder.text.setText(comment.getMessage());
        holder.itemView.setOnLongClickListener(view -> {
            holder.showMenu(view, comment);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** The views of one comment. */
    public final class CommentHolder extends RecyclerView.ViewHolder {

        public final CommentBottomSheet owner = CommentBottomSheet.this;
        public final TextView user;
        public final TextView date;
        public final TextView text;

        public CommentHolder(View itemView) {
            super(itemView);
            user = itemView.findViewById(R.id.comment_user);
            date = itemView.findViewById(R.id.comment_date);
            text = itemView.findViewById(R.id.comment_text);
        }

        /** The comment's menu; delete shows only when the signed-in user wrote it. */
        void showMenu(View anchor, CommentResponse comment) {
            PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
            menu.inflate(R.menu.comment_item_popup);
            Integer userId = authManager.getUser().getId();
            menu.getMenu().findItem(R.id.delete_menu)
                    .setVisible(userId != null && userId.equals(comment.getUserId()));
            menu.setOnMenuItemClickListener(item -> {
                delete(comment);
                return true;
            });
            menu.show();
        }

        /** Deletes the comment on the server (media/delete/comments/{id}), then from the list. */
        public void delete(CommentResponse comment) {
            ApiService api = AppInjector.component.get(ApiService.class);
            api.deleteMediaComment(String.valueOf(comment.getId()))
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> {
                        int index = comments.indexOf(comment);
                        if (index >= 0) {
                            comments.remove(index);
                            notifyItemRemoved(index);
                        }
                        UiUtils.showMessage(context, context.getString(R.string.comment_deleted));
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }, error -> UiUtils.showMessage(context, error.getMessage()), () -> {
                    });
        }
    }
}

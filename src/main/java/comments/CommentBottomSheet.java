package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.comments.CommentResponse;
import app.support.UiUtils;

import com.applovin.exoplayer2.a.f0_2;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import df.AdapterConfig;

import java.util.ArrayList;
import java.util.List;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * The list of a comments sheet: each comment's author, date and text. A tap on a comment opens its
 * menu (e_2 kind 3), whose delete entry shows only for the signed-in author; a deleted comment
 * leaves the list and the listener is told (f0_2 kind 8).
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
        holder.itemView.setOnClickListener(new e_2(3, holder, comment));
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
                    }, error -> UiUtils.showMessage(context, error.getMessage()),
                            listener != null ? new f0_2(CommentBottomSheet.this, 8) : () -> {
                            });
        }
    }
}

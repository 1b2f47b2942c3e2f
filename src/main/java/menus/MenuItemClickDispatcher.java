package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.comments.CommentResponse;

import comments.CommentBottomSheet;

/**
 * The app's merged popup-menu listener: kind picks the action, holder and item are what it acts
 * on. Kind 6: the delete entry of a comment's menu deletes the comment.
 */
public final class MenuItemClickDispatcher implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public MenuItemClickDispatcher(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (kind == 6) {
            ((CommentBottomSheet.CommentHolder) holder).delete((CommentResponse) item);
            return true;
        }
        return false;
    }
}

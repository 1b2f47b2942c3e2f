/*
 * Inflates the file manager layout and keeps its root along with the views found by id in it, each
 * looked up once when inflate builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevik.app.R;

/**
 * The views of the file manager's layout (file_manager_dialog).
 */
public final class FileManagerDialogBinding {

    public final View root;
    public final Toolbar toolbar;
    public final TextView currentPath;
    public final EditText search;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView fileList;

    private FileManagerDialogBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        currentPath = root.findViewById(R.id.current_path);
        search = root.findViewById(R.id.search);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        fileList = root.findViewById(R.id.file_list);
    }

    public static FileManagerDialogBinding inflate(LayoutInflater inflater) {
        // The two-argument inflate with a null root attaches the view nowhere and drops the root's
        // layout parameters, so the caller places root itself.
        return new FileManagerDialogBinding(inflater.inflate(R.layout.file_manager_dialog, null));
    }
}

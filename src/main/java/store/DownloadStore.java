package store;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.model.DownloadInfo;

import com.galvevik.app.ui.downloadmanager.core.storage.AppDatabase;

import dao.TaskDao;

import java.util.List;
import java.util.UUID;

/**
 * The downloads as the download manager's database keeps them (AppDatabase's task DAO). Its
 * methods, but {@link #observeAll()}, query the database at once: call them off the main thread.
 */
public class DownloadStore {

    public final TaskDao dao;

    public DownloadStore(Context context) {
        this.dao = AppDatabase.b(context).a();
    }

    public void add(DownloadInfo info) {
        dao.addInfo(info);
    }

    public void update(DownloadInfo info) {
        dao.updateInfo(info);
    }

    public void delete(DownloadInfo info) {
        dao.deleteInfo(info);
    }

    /** The download of this id, or null. */
    public DownloadInfo get(UUID id) {
        return dao.getInfoById(id.toString());
    }

    /** Every download, oldest first. */
    public List<DownloadInfo> getAll() {
        return dao.getAllInfo();
    }

    /** Every download, again after each change. */
    public LiveData<List<DownloadInfo>> observeAll() {
        return dao.observeAllInfo();
    }
}

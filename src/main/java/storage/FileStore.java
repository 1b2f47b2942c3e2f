package storage;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import filemanager.FileItem;

import java.util.List;

/**
 * The entries the file manager shows; its list follows them.
 */
public class FileStore extends MutableLiveData<List<FileItem>> {

    /** Takes new entries, from any thread. */
    public void update(List<FileItem> items) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(items);
        } else {
            postValue(items);
        }
    }
}

package viewmodel;

import androidx.lifecycle.ViewModel;

import filemanager.FileItem;

import files.FileRepository;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import storage.FileStore;

/**
 * The file manager's model: what it chooses (a file or a folder, see {@link Config}), the folder
 * it is in, the search filter, and the entries shown.
 */
public class FileManagerViewModel extends ViewModel {

    /** What the file manager is opened for; passed in its intent's extra {@link #EXTRA}. */
    public static class Config implements Serializable {
        public static final String EXTRA = "config";
        /** A file is chosen. */
        public static final int MODE_FILE = 0;
        /** A folder is chosen. */
        public static final int MODE_DIR = 1;

        public final int mode;
        /** The folder it opens in. */
        public final String path;
        public final String title;

        public Config(int mode, String path, String title) {
            this.mode = mode;
            this.path = path;
            this.title = title;
        }
    }

    public Config config;
    public FileRepository repository;
    public FileRepository.FileSource currentDir;
    public final FileStore children = new FileStore();
    /** The search filter on the entries' names. */
    public String filter = "";

    /** Sets the model up, on its first screen only. */
    public void init(Config config, FileRepository repository) {
        if (this.config == null) {
            this.config = config;
            this.repository = repository;
            this.currentDir = new FileRepository.FileSource(config.path);
        }
    }

    /** The entries of the current folder. */
    public ArrayList<FileItem> listChildren() {
        return repository.list(currentDir.path, config.mode == Config.MODE_FILE, filter);
    }

    /** Goes into a folder of the current one. */
    public void enterDirectory(String name) throws IOException {
        File dir = new File(currentDir.path, name);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        jumpToDirectory(dir.getCanonicalPath());
    }

    /** Goes to a folder. */
    public void jumpToDirectory(String path) {
        currentDir.path = path;
        children.update(listChildren());
    }

    /** Filters the entries by name. */
    public void setFilter(String filter) {
        this.filter = filter;
        children.update(listChildren());
    }
}

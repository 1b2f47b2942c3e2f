package files;

import filemanager.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The file system as the file manager lists it: a folder's entries, the parent first (as ".."),
 * then the folders, then (when files are chosen) the files, each group by name.
 */
public class FileRepository {

    /** A place the file manager is at: a folder's path. */
    public static class FileSource {
        public String path;

        public FileSource(String path) {
            this.path = path;
        }
    }

    /**
     * The entries of the folder whose names hold the filter (ignoring case; an empty filter keeps
     * all); files only when withFiles is set.
     */
    public ArrayList<FileItem> list(String path, boolean withFiles, String filter) {
        ArrayList<FileItem> items = new ArrayList<>();
        File dir = new File(path);
        if (dir.getParentFile() != null) {
            items.add(new FileItem("..", FileItem.TYPE_DIR));
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return items;
        }
        Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        String needle = filter == null ? "" : filter.toLowerCase(Locale.ROOT);
        for (File child : children) {
            if (child.isDirectory() && child.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                items.add(new FileItem(child.getName(), FileItem.TYPE_DIR));
            }
        }
        if (withFiles) {
            for (File child : children) {
                if (child.isFile() && child.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                    items.add(new FileItem(child.getName(), FileItem.TYPE_FILE));
                }
            }
        }
        return items;
    }
}

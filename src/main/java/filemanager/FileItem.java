package filemanager;

/**
 * An entry of the file manager's list: a folder ({@link #TYPE_DIR}, ".." for the parent) or a
 * file ({@link #TYPE_FILE}).
 */
public class FileItem {

    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileItem && ((FileItem) o).name.equals(name) && ((FileItem) o).type == type;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + type;
    }
}

/*
 * Orders File objects for a listing: directories come before files, and otherwise names compare
 * after lower-casing, so "b" sorts after "A". The constructor keeps nothing.
 */
package app.common.files.selector;

import com.android.zy.fileselector.FileSelectorActivity;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {

    public FileNameComparator(FileSelectorActivity fileSelectorActivity) {
    }

    @Override
    public int compare(Object pathA, Object pathB) {
        if (((File) pathA).isDirectory() && ((File) pathB).isFile())
            return -1;
        else if (((File) pathA).isFile() && ((File) pathB).isDirectory())
            return 1;
        else
            return ((File) pathA).getName().toLowerCase()
                    .compareTo(((File) pathB).getName().toLowerCase());
    }
}

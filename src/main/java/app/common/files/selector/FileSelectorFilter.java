/*
 * Decides which directory entries a listing keeps: unreadable or hidden entries are dropped, and
 * directories are always kept. Other entries are kept when their extension is in the activity's
 * accepted list. If that list is null or empty, they are kept when their name is not blank.
 */
package app.common.files.selector;

import com.android.zy.fileselector.FileSelectorActivity;

import app.common.files.selector.helper.FileTypeHelper;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileSelectorFilter implements FileFilter {

    public final FileSelectorActivity activity;

    public FileSelectorFilter(FileSelectorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        if (!file.canRead() || file.isHidden()) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        
        // The list is read on every call, so changes to the activity's list apply to the next
        // listing. Extensions must match exactly, by String.equals.
        List<String> acceptedExtension = activity.acceptedExtensions;
        if (null != acceptedExtension && acceptedExtension.size() > 0) {
            boolean include = false;
            String name = file.getName();
            for (String ext : activity.acceptedExtensions) {
                if (ext.equals(FileTypeHelper.extensionOf(name))) {
                    include = true;
                    break;
                }
            }
            return include;
        }
        
        if (file.getName().trim().length() == 0) {
            return false;
        }
        return true;
    }
}

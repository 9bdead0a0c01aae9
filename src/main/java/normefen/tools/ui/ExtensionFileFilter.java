/*
 * Filters a Swing file chooser so that directories always show, and other files show only when
 * their absolute path ends, ignoring case, in a dot followed by one of the configured extensions.
 */
package normefen.tools.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter {
    String description;

    String[] extensions;

    public ExtensionFileFilter(String description, String extension) {
        this(description, new String[] { extension });
    }

    /**
     * With a null description the first extension becomes the label. The array is cloned before
     * lowercasing, so the caller's array keeps its original case.
     */
    public ExtensionFileFilter(String description, String[] extensions) {
        if (description == null) {
            this.description = extensions[0];
        } else {
            this.description = description;
        }
        this.extensions = extensions.clone();
        toLower(this.extensions);
    }

    private void toLower(String[] array) {
        int i = 0, n = array.length;
        for (; i < n; i++) {
            array[i] = array[i].toLowerCase();
        }
    }

    public String getDescription() {
        return description;
    }

    public boolean accept(File file) {
        if (file.isDirectory())
            return true;
        else {
            String path = file.getAbsolutePath().toLowerCase();
            for (int i = 0, n = extensions.length; i < n; i++) {
                String extension = extensions[i];
                // Requires a dot just before the matched text, so a file named photojpg does not
                // match the extension jpg.
                if ((path.endsWith(extension) && (path.charAt(path.length()
                        - extension.length() - 1)) == '.')) {
                    return true;
                }
            }
        }
        return false;
    }
}

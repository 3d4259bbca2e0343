/*
 * Derives a ".keep" path beside a given file, writes a text line to it through a JGit lock file,
 * and can delete it again.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import org.eclipse.jgit.internal.storage.file.LockFile;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.FileUtils;

public class KeepFileAppender {
    private final File keepFile;

    public KeepFileAppender(File file, FS connectionOptions) {
        File parentFile = file.getParentFile();
        // For "abc.pack" (length 8) the first 3 characters are kept, giving "abc.keep"; a name
        // shorter than five characters makes substring throw.
        String name = file.getName();
        // Replace the last five characters of the file name with ".keep"
        keepFile = new File(parentFile, name.substring(0, name.length() - 5) + ".keep");
    }

    public boolean appendLine(String string) throws IOException {
        if (string == null) return false;

        if (!string.endsWith("\n")) string += "\n";

        LockFile lockFile = new LockFile(keepFile);
        // When the lock cannot be taken, for instance because another writer holds it, the method
        // returns false without writing.
        if (!lockFile.lock()) {
            return false;
        }

        byte[] bytes = Constants.encode(string);
        lockFile.write(bytes);

        // The result reports whether commit moved the written lock file into place as the keep
        // file.
        return lockFile.commit();
    }

    public void removeKeepFile() throws IOException {
        FileUtils.delete(keepFile);
    }
}

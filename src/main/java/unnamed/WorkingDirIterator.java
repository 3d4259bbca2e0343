package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

import unnamed.ConnectionOptions.FileStat;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;

/**
 * Walks a working directory tree.
 */
public class WorkingDirIterator extends WorkingTreeIterator {
    public final File directory;

    public final FS fs;

    public final FileModeResolver modeResolver;

    /** Resolves the {@link FileMode} of a file. */
    public interface FileModeResolver {
        /**
         * Resolve {@link FileMode} from {@link FileStat}
         *
         * @param path
         *            path name of file
         * @param metadata
         *            metadata of file
         * @return resolved {@link FileMode}
         */
        public FileMode resolveMode(File path, FileStat metadata);
    }

    /** {@link FileModeResolver} that reports every directory as a tree. */
    public static class SimpleFileModeResolver implements FileModeResolver {
        /**
         * Singleton instance
         */
        public static final SimpleFileModeResolver INSTANCE = new SimpleFileModeResolver();

        @Override
        public FileMode resolveMode(File path, FileStat metadata) {
            if (metadata.isSymbolicLink())
                return FileMode.SYMLINK;
            if (metadata.isDirectory())
                return FileMode.TREE;
            if (metadata.isExecutable())
                return FileMode.EXECUTABLE_FILE;
            return FileMode.REGULAR_FILE;
        }
    }

    /**
     * Default implementation of {@link FileModeResolver}; a directory holding
     * a ".git" entry is reported as a git link.
     */
    public static class GitAwareFileModeResolver implements FileModeResolver {
        /**
         * Singleton instance
         */
        public static final GitAwareFileModeResolver INSTANCE = new GitAwareFileModeResolver();

        @Override
        public FileMode resolveMode(File path, FileStat metadata) {
            if (metadata.isSymbolicLink())
                return FileMode.SYMLINK;
            if (metadata.isDirectory()) {
                if (new File(path, ".git").exists())
                    return FileMode.GITLINK;
                return FileMode.TREE;
            }
            if (metadata.isExecutable())
                return FileMode.EXECUTABLE_FILE;
            return FileMode.REGULAR_FILE;
        }
    }

    /** Create a new iterator with no parent. */
    public WorkingDirIterator(final Repository repo) {
        this(repo,
        repo.getConfig().get(CoreConfigReader.FACTORY)
        .isDirNoGitLinks() ? SimpleFileModeResolver.INSTANCE
        : GitAwareFileModeResolver.INSTANCE);
    }

    /**
     * Create a new iterator with no parent.
     */
    public WorkingDirIterator(final Repository repo,
    FileModeResolver modeResolver) {
        this(repo.getWorkTree(), repo.getFs(),
                repo.getConfig().get(CoreConfigReader.FACTORY),
                modeResolver);
        initRootIterator(repo);
    }

    /**
     * Create a new iterator to traverse the given directory alone.
     *
     * @param root
     *            the file to traverse. Note the root is given as a base name in
     *            the iteration.
     * @param options
     *            {@link FS} used during file system operations.
     * @param config
     *            options passed to the parent iterator
     */
    public WorkingDirIterator(final File root,
    final FS options, final CoreConfigReader config) {
        this(root, options, config, GitAwareFileModeResolver.INSTANCE);
    }

    /**
     * Create a new iterator to traverse the given directory alone.
     *
     * @param root
     *            the file to traverse. Note the root is given as a base name in
     *            the iteration.
     * @param fs
     *            {@link FS} used during file system operations
     * @param config
     *            options passed to the parent iterator
     * @param modeResolver
     *            {@link FileModeResolver} to work with system where FileMode
     *            cannot be retrieved reliably
     */
    public WorkingDirIterator(final File root,
    final FS fs, final CoreConfigReader config, FileModeResolver modeResolver) {
        super(config);
        directory = root;
        this.fs = fs;
        this.modeResolver = modeResolver;
        init(getIgnoreRules());
    }

    /**
     * Create an iterator for a subdirectory.
     *
     * @param p
     *            parent iterator.
     * @param root
     *            the file to traverse. Note the root is given as an absolute
     *            path in the iteration.
     * @param options
     *            {@link FS} used when checking files during
     *            file system operations
     */
    public WorkingDirIterator(final WorkingDirIterator p,
    final File root,
    final FS options) {
        this(p, root, options, p.modeResolver);
    }

    /**
     * Create an iterator for a subdirectory.
     *
     * @param p
     *            parent iterator.
     * @param root
     *            the file to traverse. Note the root is given as an absolute
     *            path in the iteration.
     * @param fs
     *            {@link FS} used during file system operations
     * @param modeResolver
     *            {@link FileModeResolver} to work with system where FileMode
     *            cannot be retrieved reliably
     */
    public WorkingDirIterator(final WorkingTreeIterator p,
    final File root,
    final FS fs, final FileModeResolver modeResolver) {
        super(p);
        directory = root;
        this.fs = fs;
        this.modeResolver = modeResolver;
        init(getIgnoreRules());
    }

    private Entry[] getIgnoreRules() {
        return fs.listEntries(directory, modeResolver);
    }

    public AbstractTreeIterator enterSubdirectory() {
        return new WorkingDirIterator(this, ((FileEntry) o8bbld289738()).getEntryFile(), fs, modeResolver);
    }

    public File getDirectory() {
        return directory;
    }

    public File getEntryFile() {
        return ((FileEntry) o8bbld289738()).getEntryFile();
    }

    @Override
    public String readSymlinkTarget(
    final Entry e)
    throws IOException {
        return fs.readSymLink(getEntryFile());
    }

    @Override
    public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
            throws IncorrectObjectTypeException, IOException {
        if (!OOobbld289738() && O〇〇8〇bbld289738()) {
            if (〇o〇bbld289738() == null)
                return new EmptyTreeIterator(this);
        }
        return enterSubdirectory();
    }

    @Override
    public byte[] idSubmodule(final Entry e) {
        return idSubmodule(getDirectory(), e);
    }

    /** Working tree entry backed by a {@link FileStat}. */
    public static class FileEntry extends Entry {
        private final FileMode mode;
        private FS fs;

        private FileStat entryMetadata;

        /**
         * @param fs
         *            {@link FS} used when checking files during
         *            file system operations
         */
        public FileEntry(final File f, final FS fs) {
            this(f, fs, GitAwareFileModeResolver.INSTANCE);
        }

        public FileEntry(final File f, final FS fs,
        final FileModeResolver modeResolver) {
            this.fs = fs;
            final File path = fs.normalize(f);
            entryMetadata = fs.getFileStat(path);
            mode = modeResolver.resolveMode(path, entryMetadata);
        }

        public FileEntry(File f, FS fs, FileStat a,
        FileModeResolver modeResolver) {
            this.fs = fs;
            entryMetadata = a;
            mode = modeResolver.resolveMode(fs.normalize(f), a);
        }

        @Override
        public String Oo0bbld289738() {
            return entryMetadata.getName();
        }

        @Override
        public Instant 〇O8bbld289738() {
            return entryMetadata.getLastModifiedInstant();
        }

        @Override
        public InputStream 〇Obbld289738() throws IOException {
            if (entryMetadata.isSymbolicLink())
                return new ByteArrayInputStream(fs.readSymLink(getEntryFile()).getBytes(StandardCharsets.UTF_8));
            return new FileInputStream(getEntryFile());
        }

        @Override
        @Deprecated
        public long 〇Ooobbld289738() {
            return entryMetadata.getLastModifiedInstant().toEpochMilli();
        }

        @Override
        public long 〇o0〇o0bbld289738() {
            return entryMetadata.getLength();
        }

        @Override
        public FileMode 〇oObbld289738() {
            return mode;
        }

        public File getEntryFile() {
            return entryMetadata.getFile();
        }
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.internal.storage.file.LockFile;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.lib.Constants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Git style {@link ConfigBase} file.
 */
public class ConfigFile extends ConfigBase {
    /**
     * The logger instance.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ConfigFile.class);

    /**
     * Whether the file started with a UTF-8 byte order mark.
     */
    private boolean utf8Bom;

    /**
     * The file backing this configuration.
     */
    private final File file;

    /**
     * The file system abstraction.
     */
    private final FS fs;

    /**
     * The snapshot of the file used during the last load or save operation.
     */
    private volatile FileSnapshot snapshot;

    /**
     * The digest of the file used during the last load or save operation.
     */
    private volatile ObjectId blobId;

    /**
     * Create a configuration with no default fallback.
     *
     * @param f the file backing the configuration.
     */
    public ConfigFile(final File f, final FS fileSystem) {
        this(null, f, fileSystem);
    }

    /**
     * Create configuration file with optional {@link Config} fallback.
     *
     * @param defaultConfig the base config to be consulted for values not found
     *                      in this configuration.
     * @param f             the file backing the configuration.
     */
    public ConfigFile(final Config defaultConfig, final File f, final FS fileSystem) {
        super(defaultConfig);
        file = f;
        fs = fileSystem;
        snapshot = FileSnapshot.DIRTY;
        blobId = ObjectId.zeroId();
    }

    /**
     * Digest of the raw file bytes. load() compares it with blobId to decide whether the text must
     * be parsed again, whatever the timestamps say.
     */
    private static ObjectId toObjectId(final byte[] bytes) {
        return ObjectId.fromRaw(Constants.newMessageDigest().digest(bytes));
    }

    @Override
    public void load() throws IOException, ConfigInvalidException {
        // Retry state. The delay doubles after each missing-file retry (20, 40, 80, 160, 320 ms,
        // 620 ms in total). Both retry paths share one counter, so they allow at most 5 retries
        // together.
        int delay = 20;
        int retries = 0;
        while (true) {
            final FileSnapshot oldSnapshot = snapshot;
            // The snapshot is taken before the read. A change made during the read then leaves the
            // stored snapshot older than the content, and isOutdated() still reports it.
            final FileSnapshot newSnapshot = FileSnapshot.save(getFile());
            try {
                final byte[] in = IO.readFully(getFile());
                final ObjectId newblobId = toObjectId(in);
                // Same bytes as last time, so nothing is parsed; only the snapshot bookkeeping
                // changes.
                if (blobId.equals(newblobId)) {
                    if (oldSnapshot.equals(newSnapshot)) {
                        oldSnapshot.setClean(newSnapshot);
                    } else {
                        snapshot = newSnapshot;
                    }
                } else {
                    final String decoded;
                    // The three mark bytes are skipped and remembered, so save() writes them back.
                    if (isUtf8(in)) {
                        decoded = RawParseUtils.decode(StandardCharsets.UTF_8, in, 3, in.length);
                        utf8Bom = true;
                    } else {
                        decoded = RawParseUtils.decode(in);
                    }
                    // Parsing comes before snapshot and blobId are updated. A
                    // ConfigInvalidException therefore leaves both at their old values, and the
                    // next load parses again.
                    fromText(decoded);
                    snapshot = newSnapshot;
                    blobId = newblobId;
                }
                return;
            } catch (final FileNotFoundException noFile) {
                // The file exists but could not be opened, which is treated as transient. After 5
                // retries the exception is rethrown.
                if (file.exists()) {
                    if (retries < 5) {
                        if (LOG.isDebugEnabled()) {
                            LOG.debug(MessageFormat.format(StringTable.getInstance().readRetry, retries),
                                noFile);
                        }

                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag; the retry loop still goes on.
                            Thread.currentThread().interrupt();
                        }

                        retries++;
                        delay *= 2;
                        continue;
                    }
                    throw noFile;
                }

                // A missing file is an empty configuration, not an error.
                clear();
                snapshot = newSnapshot;
                return;
            } catch (final IOException e) {
                // Stale handles are retried at once without sleeping. Any other I/O failure is
                // wrapped with the file path.
                if (!org.eclipse.jgit.util.FileUtils.isStaleFileHandleInCausalChain(e) || retries >= 5) {
                    throw new IOException(
                        MessageFormat.format(StringTable.getInstance().readFailed, getFile()), e);
                }
                // Stale file handle: retry immediately.
                if (LOG.isDebugEnabled()) {
                    LOG.debug(MessageFormat.format(StringTable.getInstance().retryMessage, retries), e);
                }

                retries++;
            } catch (final ConfigInvalidException e) {
                throw new ConfigInvalidException(
                    MessageFormat.format(StringTable.getInstance().readFailed, getFile()), e);
            }

        }
    }

    @Override
    public boolean isInMemory() {
        return false;
    }

    /**
     * @return the file this configuration is based on
     */
    public final File getFile() {
        return file;
    }

    /**
     * Write this configuration to its file.
     *
     * @throws IOException if the file cannot be locked or written
     */
    @Override
    public void save() throws IOException {
        final String text = toText();
        final byte[] out;
        // Keeps the byte order mark if the loaded file had one.
        if (utf8Bom) {
            final ByteArrayOutputStream b = new ByteArrayOutputStream();
            // UTF-8 byte order mark
            b.write(0xEF);
            b.write(0xBB);
            b.write(0xBF);
            b.write(text.getBytes(StandardCharsets.UTF_8));
            out = b.toByteArray();
        } else {
            out = Constants.encode(text);
        }

        final LockFile lf = new LockFile(getFile());
        if (!lf.lock()) {
            throw new LockFailedException(getFile());
        }
        try {
            // Needed so getCommitSnapshot() describes the file as written.
            lf.setNeedSnapshot(true);
            lf.write(out);
            if (!lf.commit()) {
                throw new IOException(
                    MessageFormat.format(StringTable.getInstance().writeFailed, getFile()));
            }
        } finally {
            // Runs when write or commit throws too, so the lock is never left held by this call.
            lf.unlock();
        }
        // Records the exact bytes written, so the next load recognises this write and skips the
        // parse.
        snapshot = lf.getCommitSnapshot();
        blobId = toObjectId(out);
        markSaved();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getFile().getPath() + "]";
    }

    /**
     * Check if the file on disk has been modified and thus if the Config file may need
     * to be re-read.
     *
     * @return true if the files has been modified, false otherwise.
     */
    public boolean isOutdated() {
        // Checks file metadata only; the contents are not read.
        return snapshot.isModified(getFile());
    }

    @Override
    public byte[] readIncludedFile(String relPath) throws ConfigInvalidException {
        File resolved;
        // "~/" paths resolve against the user home; all others resolve against this file's
        // directory.
        if (relPath.startsWith("~/")) { //$NON-NLS-1$
            resolved = fs.resolve(fs.userHome(), relPath.substring(2));
        } else {
            resolved = fs.resolve(file.getParentFile(), relPath);
        }

        // A missing include yields null rather than an error.
        if (!resolved.exists()) {
            return null;
        }

        try {
            return IO.readFully(resolved);
        } catch (IOException e) {
            throw new ConfigInvalidException(
                MessageFormat.format(StringTable.getInstance().readFailed, relPath), e);
        }
    }

    @Override
    public void clear() {
        // Matches the digest of an empty file, so a later load of one skips the parse.
        blobId = toObjectId(new byte[0]);
        super.clear();
    }
}

package unnamed;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.StoredConfig;

/**
 * A stored configuration whose subclass says whether a file backs it and reads the files that its
 * {@code include} entries name.
 */
public abstract class ConfigBase extends StoredConfig {
    protected ConfigBase(final Config defaultConfig) {
        super(defaultConfig);
    }

    /** @return true when the values live in memory only, with no file behind them */
    public abstract boolean isInMemory();

    /**
     * @param relPath the path an include entry names
     * @return the bytes of that file, or null when it does not exist
     */
    public abstract byte[] readIncludedFile(String relPath) throws ConfigInvalidException;

    @Override
    protected byte[] readIncludedConfig(final String relPath) throws ConfigInvalidException {
        return readIncludedFile(relPath);
    }

    /** Tells the listeners of this configuration that its stored values changed. */
    protected void markSaved() {
        fireConfigChangedEvent();
    }
}

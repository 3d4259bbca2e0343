/*
 * Holds pack-file settings with built-in defaults and lets readConfig overwrite them from the core
 * section of a JGit Config. Each read passes the current value as its default, so keys missing
 * from the config keep what the constructor or a setter stored. streamingEnabled is never read
 * from the config. register hands the object to ConfigRegistry.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;

public class PackedGitConfig {
    public static final int LARGE_BUFFER_SIZE = 1048576;
    public static final int SMALL_BUFFER_SIZE = 1024;
    private int deltaBaseCacheLimit;
    private int openFilesLimit;
    private long packedGitLimit;
    private int streamFileThreshold;
    private boolean streamingEnabled;
    private boolean useMmap;
    private boolean useStrongRefs;
    private int windowSize;

    public PackedGitConfig() {
        // Defaults: 128 open files, a 10 MiB pack limit and delta base cache, 8 KiB windows, a 50
        // MiB stream threshold, no mmap, no strong refs, and streaming on.
        this.openFilesLimit = 128;
        this.packedGitLimit = 10485760L;
        this.useStrongRefs = false;
        this.windowSize = 8192;
        this.useMmap = false;
        this.deltaBaseCacheLimit = 10485760;
        this.streamFileThreshold = 52428800;
        this.streamingEnabled = true;
    }

    public void setOpenFilesLimit(int openFilesLimit) {
        this.openFilesLimit = openFilesLimit;
    }

    public int getOpenFilesLimit() {
        return this.openFilesLimit;
    }

    public void setPackedGitLimit(long packedGitLimit) {
        this.packedGitLimit = packedGitLimit;
    }

    public long getPackedGitLimit() {
        return this.packedGitLimit;
    }

    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    public int getWindowSize() {
        return this.windowSize;
    }

    public PackedGitConfig readConfig(Config rc) {
        // Uses the section-and-name form with no subsection, while the reads below pass null
        // explicitly. Both forms read a key under core.
        setUseStrongRefs(rc.getBoolean("core", "packedgitusestrongrefs", getUseStrongRefs()));
        // Because every read falls back to the current value, calling readConfig again on another
        // Config only changes the keys that config sets.
        setOpenFilesLimit(rc.getInt("core", null, "packedgitopenfiles", getOpenFilesLimit()));
        setPackedGitLimit(rc.getLong("core", null, "packedgitlimit", getPackedGitLimit()));
        setWindowSize(rc.getInt("core", null, "packedgitwindowsize", getWindowSize()));
        setUseMmap(rc.getBoolean("core", null, "packedgitmmap", getUseMmap()));
        setDeltaBaseCacheLimit(rc.getInt("core", null, "deltaBaseCacheLimit", getDeltaBaseCacheLimit()));
        long maxMem = Runtime.getRuntime().maxMemory();
        // The threshold is the smallest of the config value, a quarter of the max heap, and
        // Integer.MAX_VALUE, so the int cast cannot overflow. For example, with a 128 MiB heap a
        // 100 MiB setting becomes 32 MiB, and the 50 MiB default also drops to 32 MiB.
        setStreamFileThreshold((int) Math.min(Math.min(rc.getLong("core", null, "streamFileThreshold", getStreamFileThreshold()), maxMem / 4), 2147483647L));
        return this;
    }

    public boolean getUseStrongRefs() {
        return this.useStrongRefs;
    }

    public void setUseStrongRefs(boolean shouldUseStrongRefs) {
        this.useStrongRefs = shouldUseStrongRefs;
    }

    public boolean getUseMmap() {
        return this.useMmap;
    }

    public void setUseMmap(boolean shouldUseMmap) {
        this.useMmap = shouldUseMmap;
    }

    public int getDeltaBaseCacheLimit() {
        return this.deltaBaseCacheLimit;
    }

    public void setDeltaBaseCacheLimit(int deltaCacheLimit) {
        this.deltaBaseCacheLimit = deltaCacheLimit;
    }

    public int getStreamFileThreshold() {
        return this.streamFileThreshold;
    }

    public void setStreamFileThreshold(int newStreamThreshold) {
        this.streamFileThreshold = newStreamThreshold;
    }

    public boolean getStreamingEnabled() {
        return this.streamingEnabled;
    }

    public void setStreamingEnabled(boolean newStreamingEnabled) {
        this.streamingEnabled = newStreamingEnabled;
    }

    public void register() {
        // readConfig does not register the object itself; registration happens only here.
        ConfigRegistry.registerConfig(this);
    }
}

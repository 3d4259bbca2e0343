/*
 * Reads a branch's merge settings from git config, taking them from the whitespace-separated
 * branch.<name>.mergeoptions value and from merge.ff. load looks up the current branch and fetches
 * the options through Config.get with a MergeOptionsKey, so JGit caches one parsed result per
 * branch name. If there is no branch or reading it fails, load falls back to defaults:
 * fast-forward allowed, no squash, and commit.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Repository;

public class MergeOptions {
    private final MergeCommand.FastForwardMode fastForwardMode;
    private final boolean squash;
    private final boolean commit;

    private MergeOptions(final String input, final Config config) {
        final String[] input2 = readMergeOptions(input, config);
        this.fastForwardMode = parseFastForward(config, input2);
        this.squash = containsArg("--squash", input2);
        this.commit = !containsArg("--no-commit", input2);
    }
    
    public static MergeOptions load(final Repository repository) {
        try {
            final String currentBranchKey = repository.getBranch();
            if (currentBranchKey != null) {
                return repository.getConfig().get(keyFor(currentBranchKey));
            }
        }
        catch (IOException ex) {}
        return new MergeOptions();
    }
    
    /**
     * The first token that matches any fast-forward mode wins. For example, "--squash --no-ff"
     * skips "--squash" and returns NO_FF. If no token matches, merge.ff is used, defaulting to
     * TRUE, which maps to FF.
     */
    private static MergeCommand.FastForwardMode parseFastForward(final Config config, final String[] array) {
        for (String s : array) {
            MergeCommand.FastForwardMode[] values;
            for (int length2 = (values = MergeCommand.FastForwardMode.values()).length, j = 0; j < length2; ++j) {
                final MergeCommand.FastForwardMode fastForwardMode = values[j];
                if (fastForwardMode.matchConfigValue(s)) {
                    return fastForwardMode;
                }
            }
        }
        return MergeCommand.FastForwardMode.valueOf(config.getEnum("merge", null, "ff", MergeCommand.FastForwardMode.Merge.TRUE));
    }
    
    /**
     * Exact, case-sensitive match against each token.
     */
    private static boolean containsArg(final String anObject, final String[] array) {
        String[] array2;
        for (int length = (array2 = array).length, i = 0; i < length; ++i) {
            if (anObject.equals(array2[i])) {
                return true;
            }
        }
        return false;
    }
    
    private static String[] readMergeOptions(final String anObject, final Config config) {
        final String string = config.getString("branch", anObject, "mergeoptions");
        if (string != null) {
            // The string is split on single whitespace characters, so repeated spaces produce
            // empty tokens, which match no option.
            return string.split("\\s");
        }
        return new String[0];
    }
    
    public static final Config.SectionParser<MergeOptions> keyFor(final String s) {
        return new MergeOptionsKey(s);
    }
    
    public boolean isCommit() {
        return this.commit;
    }
    
    public MergeCommand.FastForwardMode getFastForwardMode() {
        return this.fastForwardMode;
    }
    
    public boolean isSquash() {
        return this.squash;
    }
    
    /**
     * The third argument is unused; this is the form MergeOptionsKey.parse calls.
     */
    public MergeOptions(final String input, final Config config, final MergeOptions ignored) {
        this(input, config);
    }
    
    private MergeOptions() {
        this.fastForwardMode = MergeCommand.FastForwardMode.FF;
        this.squash = false;
        this.commit = true;
    }
    
    public static class MergeOptionsKey implements Config.SectionParser<MergeOptions>
    {
        private final String value;
        
        public MergeOptionsKey(final String value) {
            this.value = value;
        }
        
        /**
         * Equality and hash depend only on the branch name, which lets Config reuse a cached
         * result for equal keys.
         */
        @Override
        public boolean equals(final Object o) {
            return o instanceof MergeOptionsKey && this.value.equals(((MergeOptionsKey)o).value);
        }
        
        @Override
        public int hashCode() {
            return this.value.hashCode();
        }
        
        @Override
        public MergeOptions parse(final Config config) {
            return new MergeOptions(this.value, config, null);
        }
    }
}

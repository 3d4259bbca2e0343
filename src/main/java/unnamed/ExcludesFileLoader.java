/*
 * Builds a ConfigLoader from a file path read out of the repository config, parsing that file with
 * AttributeParser and handing back null when the loader ends up with no entries.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;

public class ExcludesFileLoader extends ConfigLoader {
    public final Repository repository;

    public ExcludesFileLoader(Repository repository) {
        this.repository = repository;
    }

    public ConfigLoader loadExcludesFile() throws IOException {
        ConfigLoader att = new ConfigLoader();
        FS options = repository.getConnectionOptions();

        String excl = repository.getConfig().get(CoreConfig.O8〇oO8〇88bbld289738).getFilePath();
        if (excl != null) {
            // A leading "~/" is resolved against the home directory.
            if (excl.startsWith("~/")) {
                // substring(2) drops the two-character prefix, so ~/ignore resolves as ignore
                // under the home directory.
                AttributeParser.INSTANCE.parseInto(att, options.resolve(options.getHomeDirectory(), excl.substring(2)));
            } else {
                AttributeParser.INSTANCE.parseInto(att, options.resolve(null, excl));
            }
        }

        // An empty result is turned into null, so callers must check for null rather than for
        // empty entries.
        return att.getEntries().isEmpty() ? null : att;
    }
}

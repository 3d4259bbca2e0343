package unnamed;

import org.eclipse.jgit.util.SystemReader;

/**
 * The clock that {@link RelativeTimeFormatter} reads (JGit's {@code SystemReader} under its lost name):
 * hands on to JGit's reader.
 */
public final class AdPasser {
    private static final AdPasser INSTANCE = new AdPasser();

    public static AdPasser getInstance() {
        return INSTANCE;
    }

    public long getCurrentTime() {
        return SystemReader.getInstance().getCurrentTime();
    }
}

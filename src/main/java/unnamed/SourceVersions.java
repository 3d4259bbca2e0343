package unnamed;

/**
 * Versions that a {@link SettingsStore} reads of a module: its version code and name.
 */
public class SourceVersions {

    public static class VersionInfo {
        public int code;
        public String name;
    }
}

/*
 * Both lookups ignore the platform argument and return fixed results, so callers must handle a
 * null saved version. VersionInfo is an immutable pair of a code and a name, and its code can also
 * be read through a public field.
 */
package unnamed;

/**
 * 广告平台适配器的版本核对（调试时）：上次记下的版本与本 SDK 要求的最低版本。
 * 本构建不记录适配器版本，故没有上次的版本，最低版本为 0。
 */
public class AdRecordCache {

    public static VersionInfo getSavedVersion(String platform) {
        return null;
    }

    public static VersionInfo getRequiredVersion(String platform) {
        return new VersionInfo(0, "");
    }

    public static class VersionInfo {
        public final int versionCode;
        private final String versionName;

        public VersionInfo(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}

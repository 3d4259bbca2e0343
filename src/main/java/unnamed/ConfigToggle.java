/*
 * Persists one on/off flag in a PrefsStore opened on the SdkManager application, under a name and
 * key produced by StringCodec.encode. setEnabled writes the flag and isEnabled reads it back.
 */
package unnamed;

public class ConfigToggle {
    private final PrefsStore settings;

    public ConfigToggle() {
        this.settings = new PrefsStore(SdkManager.getApplication(),
                StringCodec.encode(""));
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        java.lang.String key = StringCodec.encode("");
        // The key is rebuilt on each call, and isEnabled derives it the same way, so the write and
        // the read refer to the same entry.
        settings.putBoolean(key, enabled);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708745L) {
            System.out.println(elapsedTime + "");
        }
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        java.lang.String key = StringCodec.encode("");
        boolean defaultValue = true;
        // With nothing stored yet, the result is true, so the toggle reads as enabled until
        // setEnabled(false) has been written.
        boolean result = settings.getBoolean(key, defaultValue);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708745L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }
}

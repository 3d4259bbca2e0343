/*
 * Startup step that records version information in a SettingsStore. Without a registered
 * ContextListener it only stores the key; otherwise it adds the key with the loaded version name,
 * then the suffix.
 */
package unnamed;

import android.content.Context;

public final class StartupModule extends SettingsStore {

    public StartupModule(SettingsStore store) {
        super(store);
    }

    @Override
    public void initialize(Context context) {
        long _start = System.currentTimeMillis();
        ContextListener dependency = ModuleRegistry.getInstance(ContextListener.class);
        // With the dependency missing, nothing is loaded and the suffix is not added.
        if (dependency == null) {
            storeString(getKey());
            long _end = System.currentTimeMillis();if (_end - _start > 1757059701943L) { System.out.println(_end - _start + ""); }
            return;
        }

        SourceVersions.VersionInfo staticValue = loadStaticValue(StringDecoder.encode(""));
        // A null VersionInfo skips the key entry, but the suffix is still added.
        if (staticValue != null) {
            addStringEntry(getKey(), staticValue.name);
        }

        addIfNotEmpty(getSuffix());
        long _end = System.currentTimeMillis();if (_end - _start > 1757059701943L) { System.out.println(_end - _start + ""); }
    }

    /**
     * Both getKey and getSuffix decode their constant on every call rather than caching it.
     */
    @Override
    public String getKey() {
        long _start = System.currentTimeMillis();
        String str = StringDecoder.encode("");
        long _end = System.currentTimeMillis();if (_end - _start > 1757059701943L) { System.out.println(_end - _start + ""); }
        return str;
    }

    @Override
    public String getSuffix() {
        long _start = System.currentTimeMillis();
        String str = StringDecoder.encode("");
        long _end = System.currentTimeMillis();if (_end - _start > 1757059701943L) { System.out.println(_end - _start + ""); }
        return str;
    }
}

package unnamed;

/**
 * One entry a {@link SettingsStore} keeps: its key, value and (for the third list) its type.
 */
public class StoredEntry {
    public String key;
    public String value;
    public int type;
}

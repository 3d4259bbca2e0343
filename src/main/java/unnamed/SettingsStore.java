/*
 * Collects key/value entries into three lists, all of which end up in the root of a chain of
 * stores. A store built with a parent keeps no lists of its own and forwards every add to that
 * parent, so adds reach the topmost store. Subclasses supply getKey and initialize and may
 * override getPrefix, getSuffix and checkCatch, whose base versions return an empty string, an
 * empty string and false. Version details come either from two static fields read by reflection or
 * from AdRecordCache.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.SourceVersions.VersionInfo;

public abstract class SettingsStore {

    // When set, all entries are forwarded to this store instead of being kept locally.
    private final SettingsStore parent;
    /**
     * These three lists are allocated only in a root store. In a child store they stay null, and
     * adding to them directly would throw.
     */
    public List<StoredEntry> primaryEntries;
    public List<StoredEntry> secondaryEntries;
    public List<StoredEntry> tertiaryEntries;

    public SettingsStore(SettingsStore parent) {
        this.parent = parent;
        if (parent == null) {
            this.primaryEntries = new ArrayList<StoredEntry>();
            this.secondaryEntries = new ArrayList<StoredEntry>();
            this.tertiaryEntries = new ArrayList<StoredEntry>();
        }
    }


    /**
     * The argument becomes the entry key. The value is an encoded string, with getPrefix appended
     * when the prefix is non-empty. The base getPrefix returns an empty string, so the first
     * branch applies unless a subclass overrides it.
     */
    public void storeString(String encode) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        if (TextUtils.isEmpty(getPrefix())) {
            addStringEntry(encode, StringCodec.encode(""));
        } else {
            addStringEntry(encode, StringCodec.encode("") + getPrefix());
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
    }

    /**
     * Used by addIfNotEmpty as the key of every secondary entry it adds.
     */
    public abstract String getKey();

    // Reads two static fields of the named class by reflection; null if anything fails.
    public VersionInfo loadStaticValue(String encode) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        VersionInfo versionInfo = new VersionInfo();
        try {
            Class<?> cls = Class.forName(encode);
            Field versionCode = cls.getDeclaredField(StringCodec.encode(""));
            Field versionName = cls.getDeclaredField(StringCodec.encode(""));
            // Allows private static fields to be read. Any failure here is caught and turns the
            // result into null.
            versionCode.setAccessible(true);
            versionName.setAccessible(true);
            // Passing null works only because the fields are static. A non-static field makes get
            // throw, and the method returns null.
            Object code = versionCode.get(null);
            Object name = versionName.get(null);
            // A field holding another type throws ClassCastException inside the try, so the method
            // again returns null.
            versionInfo.code = (Integer) code;
            versionInfo.name = (String) name;
        } catch (Exception e) {
            long endBuildTimeStamp = System.currentTimeMillis();
            if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
                System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
            }
            return null;
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
        return versionInfo;
    }

    /**
     * The call climbs the parent chain until it reaches a store without a parent, which appends
     * the entry to primaryEntries. Keys are not checked, so repeated keys become separate entries.
     */
    public void addStringEntry(String encodeResult, String packageName) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        if (parent == null) {
            StoredEntry storedEntry0 = new StoredEntry();
            storedEntry0.key = encodeResult;
            storedEntry0.value = packageName;
            primaryEntries.add(storedEntry0);
        } else {
            parent.addStringEntry(encodeResult, packageName);
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
    }

    /**
     * Declared for subclasses. Nothing in this class calls it.
     */
    public abstract void initialize(Context context);

    /**
     * Works like addStringEntry but appends to secondaryEntries at the root.
     */
    public void addSecondaryEntry(String key, String value) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        if (parent == null) {
            StoredEntry storedEntry = new StoredEntry();
            storedEntry.key = key;
            storedEntry.value = value;
            secondaryEntries.add(storedEntry);
        } else {
            parent.addSecondaryEntry(key, value);
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
    }

    /**
     * Copies the version code and name that AdRecordCache saved for the given key. Returns null
     * when nothing is saved, without falling back to loadStaticValue.
     */
    public VersionInfo lookupEntry(String s) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        AdRecordCache.VersionInfo config = AdRecordCache.getSavedVersion(s);
        if (config != null) {
            VersionInfo o = new VersionInfo();
            o.code = config.versionCode;
            o.name = config.getVersionName();
            long endBuildTimeStamp = System.currentTimeMillis();
            if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
                System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
            }
            return o;
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
        return null;
    }

    /**
     * Like addTertiaryEntry, but it also records the int type. Both methods fill the same
     * tertiaryEntries list.
     */
    public void addEntry(String str, int x, String encodeResult) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        if (parent == null) {
            StoredEntry storedEntry = new StoredEntry();
            storedEntry.key = str;
            storedEntry.type = x;
            storedEntry.value = encodeResult;
            tertiaryEntries.add(storedEntry);
        } else {
            parent.addEntry(str, x, encodeResult);
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
    }

    public String getPrefix() {
        long lastBuildTimeStamp = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
        return "";
    }

    public boolean checkCatch(Context context) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
        return false;
    }

    public String getSuffix() {
        long lastBuildTimeStamp = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
        return "";
    }

    /**
     * Leaves type unset on the new entry, which tells these entries apart from those added by
     * addEntry.
     */
    public void addTertiaryEntry(String key, String value) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        if (parent == null) {
            StoredEntry storedEntry1 = new StoredEntry();
            storedEntry1.key = key;
            storedEntry1.value = value;
            tertiaryEntries.add(storedEntry1);
        } else {
            parent.addTertiaryEntry(key, value);
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
    }

    /**
     * Null and empty values are dropped, because TextUtils.isEmpty treats both as empty.
     */
    public void addIfNotEmpty(String value) {
        long lastBuildTimeStamp = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long endBuildTimeStamp = System.currentTimeMillis();
            if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
                System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
            }
            return;
        }
        // getPrefix is called twice, so an override should return the same value on both calls.
        // When the prefix is non-empty, it is appended to the value after an encoded separator.
        if (TextUtils.isEmpty(getPrefix())) {
            addSecondaryEntry(getKey(), value);
        } else {
            addSecondaryEntry(getKey(), value + StringCodec.encode("") + getPrefix());
        }
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - lastBuildTimeStamp > 1757059701940L) {
            System.out.println((endBuildTimeStamp - lastBuildTimeStamp) + "");
        }
    }
}

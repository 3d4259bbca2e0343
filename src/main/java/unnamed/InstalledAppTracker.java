/*
 * Keeps a list of package names saved in preferences, finds the first one still installed, and
 * replaces the list when a new scan differs. The constructor loads the saved list and
 * findInstalled reads it. updateList swaps it in memory and rewrites the preference only on
 * change. One shared instance comes from getInstance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 这个类负责巡查已安装的app，巡查结果会被缓存
 */
public class InstalledAppTracker {

    private static volatile InstalledAppTracker instance;
    private PrefsStore prefs = new PrefsStore(SdkManager.getContext(), StringCodec.encode(""));
    private List<String> savedList;

    public InstalledAppTracker() {
        // The stored value is one string joined with the encoded separator, and split treats that
        // separator as a regular expression. When nothing is stored, savedList stays null.
        String saved = prefs.getString(StringCodec.encode(""));
        if (!TextUtils.isEmpty(saved)) {
            savedList = Arrays.asList(saved.split(StringCodec.encode("")));
        }
    }

    public static InstalledAppTracker getInstance() {
        long startTime;

        startTime = System.currentTimeMillis();
        // Double-checked locking on the volatile field makes all callers share one instance.
        if (instance == null) {
            synchronized (InstalledAppTracker.class) {
                try {
                    if (instance == null) {
                        instance = new InstalledAppTracker();
                    }
                } catch (Throwable e) {
                    long timeLength2 = System.currentTimeMillis() - startTime;
                    if (timeLength2 > 1757059708587L) {
                        System.out.println(timeLength2 + "");
                    }
                    throw e;
                }
            }
        }

        long timeLength = System.currentTimeMillis() - startTime;
        if (timeLength > 1757059708587L) {
            System.out.println(timeLength + "");
        }

        return instance;
    }

    /**
     * Returns the first saved package, in list order, that PackageUtils reports installed, or null
     * when the list is null or empty or none is installed.
     */
    public String findInstalled() {
        long startTime;

        startTime = System.currentTimeMillis();
        if (savedList == null || savedList.size() <= 0) {
            long timeLength = System.currentTimeMillis() - startTime;
            if (timeLength > 1757059708587L) {
                System.out.println(timeLength + "");
            }

            return null;
        } else {
            for (String packageName : savedList) {
                if (PackageUtils.isPackageInstalled(SdkManager.getContext(), packageName)) {
                    long timeLength = System.currentTimeMillis() - startTime;
                    if (timeLength > 1757059708587L) {
                        System.out.println(timeLength + "");
                    }

                    return packageName;
                }
            }

            long timeLength = System.currentTimeMillis() - startTime;
            if (timeLength > 1757059708587L) {
                System.out.println(timeLength + "");
            }
            return null;
        }
    }

    public boolean updateList(List<String> list) {
        boolean found = true;
        boolean sameAsSaved; // 缓存列表和扫描列表是否相同

        long startTime;

        startTime = System.currentTimeMillis();

        boolean same = false;
        int savedSize = savedList != null ? savedList.size() : 0;
        int size = list != null ? list.size() : 0;
        // Lists count as the same only when their sizes match and each saved entry occurs
        // somewhere in the new list. Duplicates are not counted, so [a, a, b] against [a, b, b]
        // counts as the same. Two empty or null lists are the same.
        if (savedSize == size) {
            if (savedSize > 0) {
                for (String saved : savedList) {
                    Iterator<String> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = false;
                            break;
                        }
                        if (it.next().equals(saved)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        break;
                    }
                }
                same = found;
            } else {
                same = true;
            }
        }
        sameAsSaved = same;
        // The new list reference is kept even when unchanged, and a null list makes savedList
        // null.
        savedList = list;
        if (!sameAsSaved) {
            // Example: saved [a, b] and scanned [a, c] differ at b. So "a" and "c" are joined with
            // the encoded separator and written under the encoded key, and true is returned. A
            // scan of [b, a] would leave the preference untouched and return false.
            StringBuffer stringBuffer = new StringBuffer();
            if (list != null) {
                for (String item : list) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(StringCodec.encode(""));
                    }
                    stringBuffer.append(item);
                }
            }
            prefs.putString(StringCodec.encode(""), stringBuffer.toString());
        }
        boolean changed = !sameAsSaved;

        long timeLength = System.currentTimeMillis() - startTime;
        if (timeLength > 1757059708587L) {
            System.out.println(timeLength + "");
        }

        return changed;
    }
}

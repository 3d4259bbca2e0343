/*
 * Keeps one process-wide record, registered as activity lifecycle callbacks, of which ad slots'
 * keywords appear in created activities' class names and whether a repeated touch has been seen.
 * putKeywords stores a slot's keyword list and clears its active mark. onActivityCreated then
 * marks each slot whose keyword occurs in the new activity's local class name, and removeKeyword
 * drops a slot's keywords only while it is marked. recordTouch raises the touched flag, and
 * onActivityDestroyed clears it along with the activity's wrapped-class record. addBinding
 * separately tracks which loader hashes each slot has seen.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Local class names of activities whose decor view has been wrapped; it is keyed by class, so
     * two live instances of one activity class share a single entry.
     */
    public HashSet<String> wrappedActivities = new HashSet<>();
    private final String logTag = StringCodec.decode("");
    private static volatile AdActivityTracker instance;
    private float lastX;
    private float lastY;
    private boolean touched;
    /**
     * Slot id to the substrings searched for in an activity's local class name.
     */
    private ConcurrentHashMap<String, ArrayList<String>> keywordMap = new ConcurrentHashMap<>();
    /**
     * Slot id to every loader hash passed to addBinding for it; hashes are only ever added, never
     * removed.
     */
    private ConcurrentHashMap<String, HashSet<String>> bindingSets = new ConcurrentHashMap<>();
    /**
     * Slot ids whose keywords matched an activity created since the slot's keywords were last
     * stored; removeKeyword acts only on these.
     */
    private HashSet<String> activeKeys = new HashSet<>();

    private AdActivityTracker() {
    }

    /**
     * For each slot, adds the slot id to activeKeys if any of its keywords is a substring of the
     * activity's local class name. One activity can mark several slots, and nothing is unmarked
     * here. Example: with {"a": ["Splash"]} and class "ui.SplashActivity", slot "a" becomes
     * active.
     */
    private void matchActivity(Activity activity) {
        long start = System.currentTimeMillis();
        // Walk every keyword bucket to determine if the activity matches any placement.
        for (Map.Entry<String, ArrayList<String>> entry : keywordMap.entrySet()) {
            ArrayList<String> keywords = entry.getValue();
            // Only process buckets that contain keywords, otherwise we cannot match.
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        // Record the placement whose keyword matched this activity.
                        activeKeys.add(entry.getKey());
                    }
                }
            }
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * Wraps the activity's decor-view children in a ProxyAdFrameLayout once per activity class,
     * but only when some slot's keyword occurs in the class name; unlike matchActivity it does not
     * record which slot matched.
     */
    private void wrapActivityLayout(Activity activity) {
        long start = System.currentTimeMillis();
        String localClass = activity.getLocalClassName();
        // Default to false. Only set to true if we find a matching keyword.
        boolean isKeywordMatch = false;

        // Iterate over keywordMap to find matching keywords.
        for (ArrayList<String> keywords : keywordMap.values()) {
            // Only process buckets that contain keywords, otherwise we cannot match.
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        isKeywordMatch = true;
                        break;
                    }
                }
            }
            // If a match was found, exit early to avoid extra work.
            if (isKeywordMatch) {
                break;
            }
        }

        // If no keyword match is found, do not wrap the activity's view.
        if (!isKeywordMatch) {
            long usage = System.currentTimeMillis() - start;
            if (usage > 1757059708472L) {
                System.out.println(usage + "");
            }
            return;
        }
        // Identify the Activity. If it has already been wrapped, skip it.
        if (!wrappedActivities.contains(localClass)) {
            Window window = activity.getWindow();
            if (window != null) {
                // Get the DecorView, which is the root view of the Activity.
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null) {
                    // Create a FrameLayout to wrap the content of the Activity.
                    FrameLayout newContentContainer = new ProxyAdFrameLayout(activity);
                    // Move all child views from the decor view to the new container.
                    for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                        View child = decorView.getChildAt(i);
                        if (child != null) {
                            decorView.removeView(child);
                            // Each child is detached before being added, because a view that still
                            // has a parent cannot be added to another one.
                            newContentContainer.addView(child);
                        }
                    }
                    // Attach the wrapper back into the decor view so it becomes the new host container.
                    decorView.addView(newContentContainer);
                }
            }
            // Mark this Activity's class name as processed to avoid re-wrapping it every time.
            wrappedActivities.add(localClass);
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * Runs on destroy: clears the touched flag and the class's wrapped record so the next instance
     * of that class can be wrapped again. The views themselves are left as they are.
     */
    private void unwrapActivity(Activity activity) {
        long start = System.currentTimeMillis();
        String localClass = activity.getLocalClassName();
        // Reset the touch flag and forget this activity's wrapper.
        touched = false;
        wrappedActivities.remove(localClass);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * Double-checked locking: the volatile field is read once into a local, and only when it is
     * null is the class lock taken and the field checked again. At most one instance is created,
     * even when several threads make the first call at once.
     */
    public static AdActivityTracker getInstance() {
        long start = System.currentTimeMillis();
        AdActivityTracker localInstance = instance;
        if (localInstance == null) {
            synchronized (AdActivityTracker.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new AdActivityTracker();
                }
            }
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
        return localInstance;
    }

    /**
     * Records a loader hash for a slot and returns true only if that exact hash was already
     * recorded for it. Example: ("s","h") on a new slot returns false, the same call again returns
     * true, and ("s","k") then returns false. An empty or null hash, or any throwable while
     * updating, also yields false.
     */
    public boolean addBinding(String slotId, String loaderHash) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(loaderHash)) {
            long usage = System.currentTimeMillis() - start;
            if (usage > 1757059708472L) {
                System.out.println(usage + "");
            }
            return false;
        }
        try {
            HashSet<String> hashes = bindingSets.get(slotId);
            // The first hash for a slot creates its set and counts as new.
            if (hashes == null) {
                hashes = new HashSet<>();
                hashes.add(loaderHash);
                bindingSets.put(slotId, hashes);
                long usage = System.currentTimeMillis() - start;
                if (usage > 1757059708472L) {
                    System.out.println(usage + "");
                }
                return false;
            }
            // Report whether the hash was already bound to this slot.
            boolean added = hashes.add(loaderHash);
            long usage = System.currentTimeMillis() - start;
            if (usage > 1757059708472L) {
                System.out.println(usage + "");
            }
            return !added;
        } catch (Throwable e) {
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
        return false;
    }

    /**
     * Exceptions from unwrapping are swallowed so a failure here cannot break the activity's
     * teardown.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        try {
            unwrapActivity(activity);
        } catch (Exception ignored) {
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * Marks matching slots as each activity is created; any exception from matching is swallowed.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        try {
            // Match the current activity with any of the keywords.
            matchActivity(activity);
        } catch (Exception ignored) {
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * This and the remaining lifecycle callbacks do no tracking work.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        long start = System.currentTimeMillis();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * Replacing a slot's keywords clears its active mark first. The slot then counts as matched
     * only after a later-created activity contains one of the new keywords. ConcurrentHashMap
     * rejects a null slot id or list with NullPointerException. That exception is swallowed after
     * the mark is already cleared, so the old keywords stay in place.
     */
    public void putKeywords(String slotId, ArrayList<String> keywords) {
        long start = System.currentTimeMillis();
        try {
            // Mark this slot as needing a fresh keyword evaluation.
            activeKeys.remove(slotId);
            keywordMap.put(slotId, keywords);
        } catch (Exception ignored) {
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }

    /**
     * True once recordTouch has seen the same non-zero position twice in a row, until the next
     * activity destroy resets it.
     */
    public boolean isTouched() {
        long start = System.currentTimeMillis();
        boolean result = touched;
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
        return result;
    }

    /**
     * Removes a slot's keywords only when the slot is currently active, and returns true in that
     * case. An inactive slot keeps its keywords and yields false, while any exception yields true.
     */
    public boolean removeKeyword(String slotId) {
        long start = System.currentTimeMillis();
        try {
            if (activeKeys.contains(slotId)) {
                activeKeys.remove(slotId);
                keywordMap.remove(slotId);
                long usage = System.currentTimeMillis() - start;
                if (usage > 1757059708472L) {
                    System.out.println(usage + "");
                }
                return true;
            }
        } catch (Exception ignored) {
            long usage = System.currentTimeMillis() - start;
            if (usage > 1757059708472L) {
                System.out.println(usage + "");
            }
            return true;
        }
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
        return false;
    }

    /**
     * Example: (10, 20) followed by (10, 20) sets the flag, but (0, 20) twice does not, because a
     * zero coordinate disqualifies the pair. The first call compares against the initial 0, 0 and
     * so can never set the flag, and nothing here clears it.
     */
    public void recordTouch(float x, float y) {
        long start = System.currentTimeMillis();
        // The same non-zero position reported twice in a row sets the touched flag.
        if (lastX == x && lastY == y && x != 0 && y != 0) {
            touched = true;
        }
        // The position is stored whether or not it matched, so only consecutive calls are
        // compared.
        lastX = x;
        lastY = y;
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708472L) {
            System.out.println(usage + "");
        }
    }
}

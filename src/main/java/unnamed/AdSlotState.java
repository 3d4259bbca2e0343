/*
 * Holds the mutable state of one ad slot: identifiers, the host container view, a sizes array, a
 * view factory, a JSON extras object and several boolean flags. Each accessor reads or writes a
 * single field, with no checks or locking. Extras can be merged, flagged or cleared. copy() makes
 * a shallow duplicate that shares references and carries extras only for preloaded slots.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告载体状态
 */
public class AdSlotState {
    /**
     * Defaults to 0 and is stored exactly as given; no range is enforced.
     */
    private int level;
    /**
     * Held by reference, so duplicates made by copy() point at the same container view.
     */
    private ViewGroup container;
    private boolean enabled;
    /**
     * Null until mergeExtras or markExtraFlag supplies an object. getExtras hands out this same
     * object, so a caller's edits change this state.
     */
    private JSONObject extras;
    private boolean clicked = false;
    /**
     * valid, enabled and shown start false as Java defaults, matching the explicitly initialised
     * flags below.
     */
    private boolean valid;
    private String adId;
    private String slotId;
    private int[] sizes;
    private boolean shown;
    private NativeAdViewFactory strategy;
    //是否为预加载广告
    private boolean preload = false;
    //是否为旧广告
    private boolean fromCache = false;
    //是否已经供加载链路使用
    private boolean pending = false;

    public String getAdId() {
        long start = System.currentTimeMillis();
        String r = this.adId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Stored as given; null is accepted and returned later by getAdId.
     */
    public void setAdId(String adId) {
        long start = System.currentTimeMillis();
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public void setShown(boolean shown) {
        long start = System.currentTimeMillis();
        this.shown = shown;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isShown() {
        long start = System.currentTimeMillis();
        boolean r = this.shown;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean r = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * pending is the one flag copy() does not carry over, so a duplicate always starts with it
     * false.
     */
    public void setPending(boolean pending) {
        long start = System.currentTimeMillis();
        this.pending = pending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isPending() {
        long start = System.currentTimeMillis();
        boolean r = this.pending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public void setValid(boolean valid) {
        long start = System.currentTimeMillis();
        this.valid = valid;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isValid() {
        long start = System.currentTimeMillis();
        boolean r = this.valid;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public void setStrategy(NativeAdViewFactory strategy) {
        long start = System.currentTimeMillis();
        this.strategy = strategy;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public NativeAdViewFactory getStrategy() {
        long start = System.currentTimeMillis();
        NativeAdViewFactory r = this.strategy;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Returns the stored array itself, not a copy; writing into it changes this state and every
     * duplicate that shares it.
     */
    public int[] getSizes() {
        long start = System.currentTimeMillis();
        int[] r = sizes;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes show through getSizes.
     */
    public void setSizes(int[] sizes) {
        long start = System.currentTimeMillis();
        this.sizes = sizes;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public String getSlotId() {
        long start = System.currentTimeMillis();
        String r = this.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public void setSlotId(String slotId) {
        long start = System.currentTimeMillis();
        this.slotId = slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public void setClicked(boolean clicked) {
        long start = System.currentTimeMillis();
        this.clicked = clicked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isClicked() {
        long start = System.currentTimeMillis();
        boolean r = this.clicked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Null is accepted; getContainer and getContainerView then both return null.
     */
    public void setContainer(ViewGroup container) {
        long start = System.currentTimeMillis();
        this.container = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    /** 广告的容器（部分加载器的叫法）。 */
    public ViewGroup getContainerView() {
        // Reads the same container field as getContainer, so both names always agree.
        return getContainer();
    }

    public ViewGroup getContainer() {
        long start = System.currentTimeMillis();
        ViewGroup r = this.container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public JSONObject getExtras() {
        long start = System.currentTimeMillis();
        JSONObject r = this.extras;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * When no extras are held yet, the given object is adopted by reference, so passing null
     * leaves extras null. Otherwise ReportUtils2.copyJson receives the incoming object first and
     * the held one second, and the held reference stays the same object.
     */
    public void mergeExtras(JSONObject extras) {
        long start = System.currentTimeMillis();
        if (this.extras == null) {
            this.extras = extras;
        } else {
            ReportUtils2.copyJson(extras, this.extras);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * After this, getExtras returns null until mergeExtras or markExtraFlag sets an object again.
     */
    public void clearExtras() {
        long start = System.currentTimeMillis();
        extras = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isPreload() {
        long start = System.currentTimeMillis();
        boolean r = this.preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * fromCache and preload are separate flags. copy() carries both, but only preload decides
     * whether extras follow.
     */
    public void setFromCache(boolean fromCache) {
        long start = System.currentTimeMillis();
        this.fromCache = fromCache;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isFromCache() {
        long start = System.currentTimeMillis();
        boolean r = this.fromCache;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Setting this before copy() decides whether the duplicate receives the extras object.
     */
    public void setPreload(boolean preload) {
        long start = System.currentTimeMillis();
        this.preload = preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int r = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Creates an empty extras object on first use so the put has a target, then stores true under
     * a fixed key. An existing object keeps its other entries.
     */
    public void markExtraFlag() {
        long start = System.currentTimeMillis();
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(StringCodec.encode(""), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds a shallow duplicate: strings, the sizes array, the container and the factory are
     * shared, not cloned. Extras pass over only when preload is true, and pending is left false in
     * every case. For example, a slot with preload=false and extras {a:1} copies to one whose
     * extras are null.
     */
    @NonNull
    public AdSlotState copy() {
        long start = System.currentTimeMillis();
        AdSlotState temp = new AdSlotState();
        temp.valid = valid;
        temp.container = container;
        temp.shown = shown;
        temp.strategy = strategy;
        temp.enabled = enabled;
        temp.adId = adId;
        temp.slotId = slotId;
        temp.sizes = sizes;
        temp.preload = preload;
        temp.clicked = clicked;
        temp.fromCache = fromCache;
        temp.level = level;
        // When extras are handed on, the same JSONObject is shared, so edits through either slot
        // appear in both.
        if (preload) {
            temp.extras = extras;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708523L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

}

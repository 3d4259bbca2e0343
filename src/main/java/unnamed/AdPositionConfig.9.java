/*
 * Holds the settings of one ad position on top of ResultInfo, as fields that setters overwrite and
 * getters read back; several accessors use a field whose name differs from their own. Every
 * accessor wraps its one field access in the same timing pattern. It reads
 * System.currentTimeMillis() before the access, subtracts it afterwards, and prints the elapsed
 * milliseconds followed by "ms)" only when that span exceeds a large fixed constant.
 * getDisplayScore is the one method that makes a decision, choosing between two values from
 * inherited methods. There is no synchronization, so callers that share an instance across threads
 * must coordinate access themselves.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends ResultInfo {
    /**
     * These three doubles start at -1, so a getter reports -1 until a value is stored; getWeight
     * reads minRatio and getScore reads score.
     */
    private double minRatio = -1;
    private double score = -1;
    private double maxScale = -1;

    /**
     * The kind codes are 0, 1 and 3; no constant here uses 2.
     */
    public static final int KIND_TEXT = 0;
    public static final int KIND_LINK = 1;
    public static final int KIND_MEDIA = 3;

    private boolean active2;
    /**
     * Reads active2, which as an unassigned boolean field is false until something writes it.
     */
    public boolean isVisible2() {
        long t0 = System.currentTimeMillis();
        boolean r = this.active2;
        // The timing wrapper: t1 is the elapsed wall-clock milliseconds around the read, and the
        // line prints only if t1 exceeds the constant compared against, which differs slightly
        // between methods.
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }

    // 主值为0时改用备用值
    public double getDisplayScore() {
        long t0 = System.currentTimeMillis();
        // The test is an exact double comparison with 0. For example, 0.0 or -0.0 takes the
        // getProgress2() branch, while 2.5 is returned unchanged. NaN is never equal to 0, so it
        // is returned as is.
        double v = getEcpmLimitValue();
        if (v == 0) {
            double v1 = getProgress2();
            // The timing check is repeated in each branch so that it runs whichever value is
            // returned.
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1757059708498L) {
                System.out.println(t1 + "ms)");
            }
            return v1;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return v;
    }

    private double discount2;
    /**
     * Despite the method name, this stores the value into discount2.
     */
    public void setWidth(double v) {
        long t0 = System.currentTimeMillis();
        this.discount2 = v;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
    }

    private String token2;
    public String getToken2() {
        long t0 = System.currentTimeMillis();
        String r = this.token2;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }

    private String url2;
    public void setUrl2(String url2) {
        long t0 = System.currentTimeMillis();
        this.url2 = url2;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
    }

    private String imageUrl;
    /**
     * getKey3 returns key2, and getLabel2 below returns imageUrl.
     */
    public String getKey3() {
        long t0 = System.currentTimeMillis();
        String r = this.key2;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public String getLabel2() {
        long t0 = System.currentTimeMillis();
        String r = this.imageUrl;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public double getWeight() {
        long t0 = System.currentTimeMillis();
        double r = this.minRatio;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public String getAuthor3() {
        long t0 = System.currentTimeMillis();
        String r = this.author;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    /**
     * getCount4 returns batchSize, getTimestamp returns duration and getPriority3 returns edition.
     */
    public int getCount4() {
        long t0 = System.currentTimeMillis();
        int r = this.batchSize;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public long getTimestamp() {
        long t0 = System.currentTimeMillis();
        long r = this.duration;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public int getPriority3() {
        long t0 = System.currentTimeMillis();
        int r = this.edition;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public String getIcon() {
        long t0 = System.currentTimeMillis();
        String r = this.icon;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    /**
     * getContent returns the category field.
     */
    public String getContent() {
        long t0 = System.currentTimeMillis();
        String r = this.category;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    public double getScore() {
        long t0 = System.currentTimeMillis();
        double r = this.score;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }

    private double fullName;
    /**
     * setRating writes fullName, which is a double here.
     */
    public void setRating(double fullName) {
        long t0 = System.currentTimeMillis();
        this.fullName = fullName;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
    }

    /**
     * Replaces the -1 that maxScale starts with.
     */
    public void setMaxScale(double maxScale) {
        long t0 = System.currentTimeMillis();
        this.maxScale = maxScale;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
    }

    private JSONObject extras;


    private String description3;
    /**
     * Returns badge, not description3.
     */
    public String getDescription2() {
        long t0 = System.currentTimeMillis();
        String r = this.badge;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }

    private String summary2;

    private String comment2;

    private int count3;
    private long duration;

    private int edition;

    private Boolean pinned;
    private String category;

    private String maxSize;
    private String badge;
    private int batchSize;
    @Deprecated
    private String alias3;

    private int mode;

    private String headline;

    private String icon;

    private String body;

    private String key2;

    private String color;

    private String caption;

    /**
     * setMaterial writes the caption field.
     */
    public void setMaterial(String caption) {
        long t0 = System.currentTimeMillis();
        this.caption = caption;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
    }

    public void setHeadline(String headline) {
        long t0 = System.currentTimeMillis();
        this.headline = headline;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
    }

    private String author;

    /**
     * Returns alias3, which is also marked deprecated.
     */
    @Deprecated
    public String getAlias() {
        long t0 = System.currentTimeMillis();
        String r = this.alias3;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }

    private int errorCount = 0;
    /**
     * getOffset returns errorCount, which starts at 0.
     */
    public int getOffset() {
        long t0 = System.currentTimeMillis();
        int r = this.errorCount;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
    private int columns;
    private String extraInfo;


    /**
     * Writes the limit field declared below, which stays Integer.MAX_VALUE until this is called.
     */
    public void setLimit(int limit) {
        long t0 = System.currentTimeMillis();
        this.limit = limit;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
    }
    private int limit = Integer.MAX_VALUE;
    private String alias4;
    private long balance;

    public void setMode(int mode) {
        long t0 = System.currentTimeMillis();
        this.mode = mode;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
    }
    private int level;
    private int rank;
    private List<String> tags;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are visible through this field.
     */
    public void setTags(List<String> tags) {
        long t0 = System.currentTimeMillis();
        this.tags = tags;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708502L) {
            System.out.println(t1 + "ms)");
        }
    }
    private boolean isArchived;

    /**
     * The initializer calls AdConfigManager2.isCachedFlag() once per construction, after the
     * ResultInfo constructor has run. Instances built at different times can therefore hold
     * different values. isEnabled2 returns this captured value and does not look the flag up
     * again.
     */
    private boolean enabled = AdConfigManager2.isCachedFlag();

    public boolean isEnabled2() {
        long t0 = System.currentTimeMillis();
        boolean r = this.enabled;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1757059708498L) {
            System.out.println(t1 + "ms)");
        }
        return r;
    }
}

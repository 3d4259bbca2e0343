package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Plain holder for per-position settings on top of ResultInfo. Every accessor reads or writes one
 * field with no validation and no synchronization, so sharing an instance across threads needs
 * outside locking.
 */
public class AdPositionConfig extends ResultInfo {
    /**
     * The MODE_ constants overlap: MODE_PREFETCH equals MODE_ONE (1) and MODE_LAZY equals
     * MODE_WRITE (2). A stored mode value can't say which group it came from, so callers must know
     * which group they are comparing against.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_WRITE = 2;
    public static final int MODE_APPEND = 3;

    /**
     * Levels run 0, 1, 3, 4 and no level has the value 2. Code that steps between levels by adding
     * one lands on a value with no name.
     */
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    /**
     * Same value as MODE_ONE and KIND_LINK, so a switch over a mix of these groups would have
     * duplicate case labels.
     */
    public static final int MODE_PREFETCH = 1;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int MODE_LAZY = 2;
    public static final int KIND_LINK = 1;

    /**
     * Computed once when the class loads, by passing the literal through StringCodec.encode. Every
     * use shares that single result.
     */
    public static final String KEY_TOKEN = StringCodec.encode("JFwE");

    private List<String> itemList;
    private String offsetTitle;
    private String subtitle;
    private String author;
    private String summary;
    private String description;
    private int pageCount;
    /**
     * Boxed, so it stays null until setTimestamp runs. Reading it into a primitive long before
     * then throws NullPointerException.
     */
    private Long timestamp;
    private String url;
    private String imageUrl;
    private String filePath;
    private int retryCount;
    private boolean loaded;
    private String name;
    private int maxSize;
    private String key;
    private int flags;
    private int version;
    private long endTime;
    private boolean completed;
    private boolean visible;
    /**
     * Boxed, so null means no ratio was set, and setRatio accepts null.
     */
    private Double ratio;
    private String body;
    private List<String> tags;
    private long startTime;
    private String groupName;
    private int priority;
    private String localPath;
    private long createTime;
    private String displayName;
    private long expiryTime;
    private String thumbnail;
    private String hash;
    private long fileSize;
    private String category;
    private int errorCode;
    private String pageTitle;
    @Deprecated
    private String tag;
    private String color;
    private double progress;
    private String hint;
    private String cacheKey;
    private String source;
    private boolean deleted;
    private int offset;
    private double discount;
    private String coverUrl;
    private String checksum;
    private int sortOrder;
    private long modifiedTime;
    private int index;
    private String statusMessage;
    private boolean dirty;
    private String extraInfo;
    private double scaleFactor;
    private String tagline;
    private long baseTime;
    /**
     * Boxed, so it has three states: true, false and null (never set).
     */
    private Boolean pinned;
    private String alias;
    private String remark;
    /**
     * These fields start at -1 rather than 0. An untouched deadline, speed or index can then be
     * told apart from a real zero value.
     */
    private long deadline = -1L;
    private double speed = -1.0;
    private int errorCount = 0;
    private int lastIndex = -1;
    private int slotIndex = -1;

    public boolean isLoaded() {
        // System.currentTimeMillis follows the wall clock, which can be stepped. The difference
        // may come out negative or very large, and the print runs only when it exceeds the fixed
        // threshold.
        long t = System.currentTimeMillis();
        boolean ret = loaded;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getFilePath() {
        long t = System.currentTimeMillis();
        String ret = filePath;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object.
     */
    public List<String> getTags() {
        long t = System.currentTimeMillis();
        List<String> ret = tags;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * Read against SystemClock.uptimeMillis by the age getters, so the value must come from that
     * clock. A wall-clock value here is far larger than uptime, and the age getters then clamp to
     * 0.
     */
    public void setCreateTime(long createTime) {
        long t = System.currentTimeMillis();
        this.createTime = createTime;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean isVisible() {
        long t = System.currentTimeMillis();
        boolean ret = visible;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setEndTime(long endTime) {
        long t = System.currentTimeMillis();
        this.endTime = endTime;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getBody() {
        long t = System.currentTimeMillis();
        String ret = body;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * Null is stored as given.
     */
    public void setRatio(Double ratio) {
        long t = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // Span from the base time to the end time, or 0 when no base time is set
    public long getDuration() {
        long t = System.currentTimeMillis();
        long base = baseTime;
        // Zero or a negative baseTime means no base was set. The result is then 0 whatever endTime
        // holds.
        if (base <= 0L) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // Clamped so an end before the base gives 0 rather than a negative span. For example, base
        // 1000 with end 1500 gives 500. Base 1000 with endTime still 0 gives max(0, -1000) = 0.
        // Both fields must use the same time unit, because no conversion happens here.
        long ret = Math.max(0L, endTime - base);
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public double getScaleFactor() {
        long t = System.currentTimeMillis();
        double ret = scaleFactor;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public long getFileSize() {
        long t = System.currentTimeMillis();
        long ret = fileSize;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public int getPriority() {
        long t = System.currentTimeMillis();
        int ret = priority;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getUrl() {
        long t = System.currentTimeMillis();
        String ret = url;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getCoverUrl() {
        long t = System.currentTimeMillis();
        String ret = coverUrl;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setPageCount(int pageCount) {
        long t = System.currentTimeMillis();
        this.pageCount = pageCount;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setSubtitle(String subTitle) {
        long t = System.currentTimeMillis();
        this.subtitle = subTitle;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The long is boxed into the Long field, so after this call the field is never null.
     */
    public void setTimestamp(long timestamp) {
        long t = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setRetryCount(int retryCount) {
        long t = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setDescription(String description) {
        long t = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getPageTitle() {
        long t = System.currentTimeMillis();
        String ret = pageTitle;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes the caller makes to that list
     * show up here.
     */
    public void setItemList(List<String> itemList) {
        long t = System.currentTimeMillis();
        this.itemList = itemList;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setCacheKey(String cacheKey) {
        long t = System.currentTimeMillis();
        this.cacheKey = cacheKey;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Milliseconds since createTime on the uptime clock, or 0 when createTime is zero or negative
     * (unset).
     */
    public long getElapsedSinceCreate() {
        long t = System.currentTimeMillis();
        if (createTime <= 0L) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // uptimeMillis restarts at boot and does not count deep sleep. For example, createTime
        // 5000 with uptime 12000 gives 7000. A createTime kept from before a reboot can be larger
        // than the current uptime, and the clamp then returns 0 instead of a negative age.
        long ret = Math.max(0L, SystemClock.uptimeMillis() - createTime);
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public int getPageCount() {
        long t = System.currentTimeMillis();
        int ret = pageCount;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * Returns -1.0 until speed is assigned, so -1.0 reads as "no speed", not as a measured rate.
     */
    public double getSpeed() {
        long t = System.currentTimeMillis();
        double ret = speed;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getTagline() {
        long t = System.currentTimeMillis();
        String ret = tagline;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setAlias(String alias) {
        long t = System.currentTimeMillis();
        this.alias = alias;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getLocalPath() {
        long t = System.currentTimeMillis();
        String ret = localPath;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getAuthor() {
        long t = System.currentTimeMillis();
        String ret = author;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getSummary() {
        long t = System.currentTimeMillis();
        String ret = summary;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getThumbnail() {
        long t = System.currentTimeMillis();
        String ret = thumbnail;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setExpiryTime(long expiryTime) {
        long t = System.currentTimeMillis();
        this.expiryTime = expiryTime;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setDisplayName(String displayName) {
        long t = System.currentTimeMillis();
        this.displayName = displayName;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setImageUrl(String imageUrl) {
        long t = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public double getProgress() {
        long t = System.currentTimeMillis();
        double ret = progress;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException
     * when pinned was never set.
     */
    public Boolean getPinned() {
        long t = System.currentTimeMillis();
        Boolean ret = pinned;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setVisible(boolean visible) {
        long t = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setFlags(int flags) {
        long t = System.currentTimeMillis();
        this.flags = flags;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int getMaxSize() {
        long t = System.currentTimeMillis();
        int ret = maxSize;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setDirty(boolean dirty) {
        long t = System.currentTimeMillis();
        this.dirty = dirty;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708498L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public long getModifiedTime() {
        long t = System.currentTimeMillis();
        long ret = modifiedTime;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setStartTime(long startTime) {
        long t = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getKey() {
        long t = System.currentTimeMillis();
        String ret = this.key;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public int getSortOrder() {
        long t = System.currentTimeMillis();
        int ret = sortOrder;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setVersion(int version) {
        long t = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getRemark() {
        long t = System.currentTimeMillis();
        String ret = remark;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * -1 until a slot is assigned. Using the result as a list or array index without checking
     * would throw.
     */
    public int getSlotIndex() {
        long t = System.currentTimeMillis();
        int ret = slotIndex;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public String getName() {
        long t = System.currentTimeMillis();
        String ret = name;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setGroupName(String groupName) {
        long t = System.currentTimeMillis();
        this.groupName = groupName;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getExtraInfo() {
        long t = System.currentTimeMillis();
        String ret = extraInfo;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708502L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    /**
     * Same computation as getElapsedSinceCreate: 0 for an unset createTime, otherwise uptime minus
     * createTime clamped at 0.
     */
    public long getElapsedTime() {
        long t = System.currentTimeMillis();
        if (createTime <= 0L) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        long ret = Math.max(0L, SystemClock.uptimeMillis() - createTime);
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setOffsetTitle(String offsetTitle) {
        long t = System.currentTimeMillis();
        this.offsetTitle = offsetTitle;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Same result as getElapsedSinceCreate and getElapsedTime. The same createTime clock rules
     * apply.
     */
    public long getUptimeAge() {
        long t = System.currentTimeMillis();
        if (createTime <= 0L) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        long ret = Math.max(0L, SystemClock.uptimeMillis() - createTime);
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public void setCompleted(boolean completed) {
        long t = System.currentTimeMillis();
        this.completed = completed;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * A value of 0 or below makes getDuration return 0.
     */
    public long getBaseTime() {
        long t = System.currentTimeMillis();
        long ret = baseTime;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }

    public boolean isDirty() {
        long t = System.currentTimeMillis();
        boolean ret = dirty;
        {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return ret;
    }
}

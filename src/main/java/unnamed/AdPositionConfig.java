/*
 * Holds one ad position's configuration and report data as a mutable bean on top of ResultInfo:
 * plain fields with getters and setters, int constants for modes and levels, and a few time
 * readings derived from stored values. Most of the earlier accessors wrap their single field read
 * or write in a wall-clock measurement that prints the elapsed milliseconds only past a fixed
 * limit; the later accessors read or write the field directly. Several setters store into a field
 * whose getter has a different name, such as setLevel into index and setResolvedSlotId into key,
 * so pairs must be traced by field, not by name. No method here takes a lock, so an instance
 * shared between threads needs ordering from its callers.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

/**
 * Setters do no validation: each stores its argument exactly as given, including null, zero and
 * negative values, and the derived time getters clamp their results to 0 instead of rejecting bad
 * inputs.
 */
public class AdPositionConfig extends ResultInfo {

    /**
     * Only setBidTime and getBidTime touch this field, and unlike most accessors around them
     * neither is wrapped in the timing check.
     */
    private long bidTime;
    /**
     * MODE_ONE, MODE_WRITE and MODE_APPEND take 1 to 3, while MODE_PREFETCH and MODE_LAZY below
     * reuse 1 and 2, so a stored int alone cannot show which of the two groups it was meant for.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_WRITE = 2;
    public static final int MODE_APPEND = 3;

    /**
     * The LEVEL_ values skip 2: NONE is 0, LOW 1, MEDIUM 3 and HIGH 4, so a plain range check of 0
     * to 4 would also let through 2, which has no named level.
     */
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int MODE_PREFETCH = 1;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int MODE_LAZY = 2;
    /**
     * KIND_LINK shares the value 1 with MODE_ONE, LEVEL_LOW and MODE_PREFETCH, so comparisons must
     * know which kind of constant a field holds.
     */
    public static final int KIND_LINK = 1;

    /**
     * Computed once, when the class is initialised, by passing the literal through
     * StringCodec.encode; the resulting value depends wholly on that codec.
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
     * Boxed Long, so it starts as null; setTimestamp(long) boxes its argument into it. It is a
     * different field from the primitive timeStamp that getTimeStamp returns.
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
     * Boxed Double that starts as null; getRatio turns null into 0.0 so callers never unbox a
     * null.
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
     * Boxed Boolean with three states: null until assigned, then true or false.
     */
    private Boolean pinned;
    private String alias;
    private String remark;
    /**
     * These fields start at sentinels rather than Java defaults: deadline -1, speed -1.0,
     * lastIndex -1 and slotIndex -1, so a reader can tell an unset value from a real 0; errorCount
     * is written out as 0, which matches the default.
     */
    private long deadline = -1L;
    private double speed = -1.0;
    private int errorCount = 0;
    private int lastIndex = -1;
    private int slotIndex = -1;

    /**
     * Reads the field first, then measures how long that read took as the difference of two
     * System.currentTimeMillis calls, and prints the number followed by "ms)" only when it exceeds
     * the long constant. The value returned is the one read before the measurement, so the
     * printing never changes the result. The same pattern, with a constant ending in either 502 or
     * 498, repeats in the other timed accessors down to isDirty.
     */
    public boolean isLoaded() {
        long t = System.currentTimeMillis();
        boolean ret = loaded;
        {
            long elapsed = System.currentTimeMillis() - t;
            // A plain greater-than test; a negative elapsed value, which a backwards change of the
            // wall clock can produce, never passes it.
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
     * Returns the stored list itself, so a caller that edits the result changes this object's tags
     * too.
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
     * createTime is later subtracted from SystemClock.uptimeMillis() by getElapsedSinceCreate,
     * getElapsedTime and getUptimeAge, so it must be given in milliseconds since boot; a
     * wall-clock value here would make all three clamp to 0, and 0 or a negative value marks it as
     * unset.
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

    /**
     * endTime feeds getDuration, which subtracts baseTime; an endTime earlier than baseTime yields
     * 0 there, never a negative span.
     */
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
     * Accepts null; getRatio then reports 0.0 instead of throwing on unboxing.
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
        // A baseTime of 0 or less counts as no base, so 0 is returned without reading endTime.
        if (base <= 0L) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059708498L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // Example: baseTime 1000 and endTime 3500 give 2500; an endTime of 800 would give -200,
        // which Math.max lifts to 0, so this method never returns a negative duration.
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

    /**
     * A primitive long, so 0 before any write; nothing in this class bounds it.
     */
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

    /**
     * Returns the value last stored by setLevel2, which writes this field; this class declares no
     * setPriority.
     */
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

    /**
     * Stores into subtitle; getSubtitle further down returns it without the timing wrapper.
     */
    public void setSubtitle(String subTitle) {
        long t = System.currentTimeMillis();
        this.subtitle = subTitle;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The long argument is boxed into the Long field timestamp; getTimeStamp reads the separate
     * primitive timeStamp, so it does not return what this stores.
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

    private String path3;

    public void setPath3(String path3) {
        this.path3 = path3;
    }

    private List<String> platformList;

    /**
     * Keeps the caller's list itself, not a copy, so later edits the caller makes to that list
     * show through here; no timing wrapper is applied.
     */
    public void setPlatformList(List<String> platformList) {
        this.platformList = platformList;
    }

    /**
     * Stores the given reference as is, including null; like setPlatformList, nothing is copied.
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
     * Age of the record in uptime milliseconds: 0 when createTime is 0 or negative, otherwise
     * SystemClock.uptimeMillis() minus createTime, floored at 0. Example: createTime 5000 and an
     * uptime of 12000 give 7000. uptimeMillis does not advance during deep sleep, so time the
     * device spends asleep is not counted.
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
        // Math.max guards against a createTime later than the current uptime, for example one
        // recorded before a reboot, which would otherwise give a negative age.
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
     * Returns -1.0, the default given at the field's declaration, until the field is assigned.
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

    /**
     * getAlias further down reads this same field without timing; alias2 is a separate field.
     */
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

    /**
     * A primitive double, so 0.0 before any write; nothing in this class keeps it within a range.
     */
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
     * May return null, since the field is a boxed Boolean with no default; unboxing the result
     * straight into a boolean would then throw NullPointerException.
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

    /** 点击、关闭是否来自真实触摸。 */
    public boolean enabled;
    /** 展示时是否取走了本广告源的关键词。 */
    public boolean selected;
    /** 展示时是否绑定了展示页。 */
    public boolean active;

    /**
     * These three setters write public fields, so callers may also assign enabled, selected and
     * active directly; neither path is timed, and all three start as false.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        long t = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores the whole int as given; no bits are checked or masked here.
     */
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

    /**
     * dirty is only a stored flag: within this class only this setter changes it and isDirty reads
     * it back.
     */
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

    /** 竞价出价到达的时间（开机以来的毫秒）。 */
    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    /**
     * Returns 0, Java's default for the field, until setBidTime is called.
     */
    public long getBidTime() {
        return bidTime;
    }

    public void setStartTime(long startTime) {
        long t = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708502L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns what setResolvedSlotId stored, since that setter writes key; it is not the slotId
     * field that getSlotId reads.
     */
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
     * Returns -1 from the field's declared default until the field is assigned.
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
     * Same computation as getElapsedSinceCreate and getUptimeAge, so the three agree when called
     * at the same uptime; a change to one of them should be made in all three to keep them equal.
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
     * Third copy of the uptime-age computation: 0 when createTime is 0 or below, otherwise uptime
     * minus createTime floored at 0.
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
     * getDuration reads this same field and treats 0 or less as unset, returning 0.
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

    /**
     * Written by setAdPosType, not by a setter named after it, and read by getAdPosId.
     */
    private String adPosId;

    public String getAdPosId() {
        return adPosId;
    }

    /**
     * Written by setAdPosKey near the end of the class and read by getAdPosKey.
     */
    private String adPosKey;

    public String getAdPosKey() {
        return adPosKey;
    }

    private String addressValue;

    public String getAddressValue() {
        return addressValue;
    }

    public String getAlias() {
        return alias;
    }

    private String alias2;

    public String getAlias2() {
        return alias2;
    }

    private String authorId;

    public String getAuthorId() {
        return authorId;
    }

    private String bidType;

    public String getBidType() {
        return bidType;
    }

    private String body2;

    public String getBody2() {
        return body2;
    }

    private String cacheKey2;

    public String getCacheKey2() {
        return cacheKey2;
    }

    private String cacheState;

    public String getCacheState() {
        return cacheState;
    }

    private String campaign;

    public String getCampaign() {
        return campaign;
    }

    private String caption;

    public String getCaption() {
        return caption;
    }

    private List<String> categories;

    public List<String> getCategories() {
        return categories;
    }

    private String channel;

    public String getChannel() {
        return channel;
    }

    private String channelKey;

    public String getChannelKey() {
        return channelKey;
    }

    private int count;

    public int getCount() {
        return count;
    }

    private int count3;

    public int getCount3() {
        return count3;
    }

    private int count4;

    public int getCount4() {
        return count4;
    }

    private String crowdId;

    public String getCrowdId() {
        return crowdId;
    }

    private String description3;

    public String getDescription3() {
        return description3;
    }

    private String descriptionText;

    public String getDescriptionText() {
        return descriptionText;
    }

    private String displayLabel;

    public String getDisplayLabel() {
        return displayLabel;
    }

    private double ecpmLimitValue;

    public double getEcpmLimitValue() {
        return ecpmLimitValue;
    }

    private long elapsed;

    public long getElapsed() {
        return elapsed;
    }

    /**
     * Starts at 0 and is separate from errorCode, which setResultCode writes.
     */
    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Separate from expiryTime, which setExpiryTime writes; getExpireTime does not return the
     * value set there.
     */
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    private JSONObject extraJson;

    /**
     * Returns the stored JSONObject itself, or null if none was assigned, so edits through the
     * result change this object's data.
     */
    public JSONObject getExtraJson() {
        return extraJson;
    }

    private String filePath2;

    public String getFilePath2() {
        return filePath2;
    }

    private String groupName2;

    public String getGroupName2() {
        return groupName2;
    }

    private boolean hidden2;

    public boolean isHidden2() {
        return hidden2;
    }

    private String host2;

    public String getHost2() {
        return host2;
    }

    /**
     * Boxes the primitive index, so the result is never null; it holds what setLevel last stored,
     * or 0 before that.
     */
    public Integer getIndex() {
        return index;
    }

    private String loadMode;

    public String getLoadMode() {
        return loadMode;
    }

    private String loadType;

    public String getLoadType() {
        return loadType;
    }

    private String materialId;

    public String getMaterialId() {
        return materialId;
    }

    private String materialType;

    public String getMaterialType() {
        return materialType;
    }

    private String materialUrl;

    public String getMaterialUrl() {
        return materialUrl;
    }

    private String minScore2;

    public String getMinScore2() {
        return minScore2;
    }

    private String notes;

    public String getNotes() {
        return notes;
    }

    private String payloadDetail;

    public String getPayloadDetail() {
        return payloadDetail;
    }

    private String payloadExtra;

    public String getPayloadExtra() {
        return payloadExtra;
    }

    private String placementKey;

    public String getPlacementKey() {
        return placementKey;
    }

    /**
     * Written by setPriceValue near the end of the class; a primitive double, so 0.0 until then.
     */
    private double priceValue;

    public double getPriceValue() {
        return priceValue;
    }

    /**
     * Example: after setRatio(null) this returns 0.0, and after setRatio(1.5) it returns 1.5.
     */
    public double getRatio() {
        return ratio == null ? 0.0 : ratio;
    }

    private String region;

    public String getRegion() {
        return region;
    }

    private int remainingCount;

    public int getRemainingCount() {
        return remainingCount;
    }

    private long remainingDuration;

    public long getRemainingDuration() {
        return remainingDuration;
    }

    private long remainingTime;

    public long getRemainingTime() {
        return remainingTime;
    }

    private String remainingTime2Text;

    public String getRemainingTime2Text() {
        return remainingTime2Text;
    }

    private String remark2;

    public String getRemark2() {
        return remark2;
    }

    private String remark3;

    public String getRemark3() {
        return remark3;
    }

    private String reportTime;

    public String getReportTime() {
        return reportTime;
    }

    private String requestBody;

    public String getRequestBody() {
        return requestBody;
    }

    private String requestBody2;

    public String getRequestBody2() {
        return requestBody2;
    }

    private String requestBody3;

    public String getRequestBody3() {
        return requestBody3;
    }

    private String requestCode;

    public String getRequestCode() {
        return requestCode;
    }

    private String requestCode2;

    public String getRequestCode2() {
        return requestCode2;
    }

    private String requestExtra;

    public String getRequestExtra() {
        return requestExtra;
    }

    private String requestExtra2;

    public String getRequestExtra2() {
        return requestExtra2;
    }

    private String requestExtra3;

    public String getRequestExtra3() {
        return requestExtra3;
    }

    private String requestFallback;

    public String getRequestFallback() {
        return requestFallback;
    }

    private String requestFlag;

    public String getRequestFlag() {
        return requestFlag;
    }

    private String requestGroup;

    public String getRequestGroup() {
        return requestGroup;
    }

    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    private String requestId3;

    public String getRequestId3() {
        return requestId3;
    }

    private String requestKey;

    public String getRequestKey() {
        return requestKey;
    }

    private int requestMode;

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    private String requestResult;

    public String getRequestResult() {
        return requestResult;
    }

    private String requestResult2;

    public String getRequestResult2() {
        return requestResult2;
    }

    private String requestResult3;

    public String getRequestResult3() {
        return requestResult3;
    }

    private String requestScene;

    public String getRequestScene() {
        return requestScene;
    }

    private String requestSize;

    public String getRequestSize() {
        return requestSize;
    }

    private String requestSize2;

    public String getRequestSize2() {
        return requestSize2;
    }

    private String requestSource;

    public String getRequestSource() {
        return requestSource;
    }

    private String requestSource2;

    public String getRequestSource2() {
        return requestSource2;
    }

    private String requestStatus;

    public String getRequestStatus() {
        return requestStatus;
    }

    private String requestStatus2;

    public String getRequestStatus2() {
        return requestStatus2;
    }

    private String requestTag;

    public String getRequestTag() {
        return requestTag;
    }

    private String requestTime;

    public String getRequestTime() {
        return requestTime;
    }

    private String requestTime2;

    public String getRequestTime2() {
        return requestTime2;
    }

    private String requestTime3;

    public String getRequestTime3() {
        return requestTime3;
    }

    private String requestTime4;

    public String getRequestTime4() {
        return requestTime4;
    }

    private String requestTime6;

    public String getRequestTime6() {
        return requestTime6;
    }

    private String requestTimeout;

    public String getRequestTimeout() {
        return requestTimeout;
    }

    private String requestType;

    public String getRequestType() {
        return requestType;
    }

    /**
     * Written by setRequestUrl in the setter group near the end of the class and read back by
     * getRequestUrl.
     */
    private String requestUrl;

    public String getRequestUrl() {
        return requestUrl;
    }

    private String roleText;

    public String getRoleText() {
        return roleText;
    }

    private String sceneId;

    public String getSceneId() {
        return sceneId;
    }

    private String sceneName;

    public String getSceneName() {
        return sceneName;
    }

    private String sceneTag;

    public String getSceneTag() {
        return sceneTag;
    }

    private String sceneValue;

    public String getSceneValue() {
        return sceneValue;
    }

    /**
     * Distinct from key, which setResolvedSlotId writes despite its parameter being named slotId.
     */
    private String slotId;

    public String getSlotId() {
        return slotId;
    }

    private String slotMaxCount;

    public String getSlotMaxCount() {
        return slotMaxCount;
    }

    private String slotName;

    public String getSlotName() {
        return slotName;
    }

    private String slotOffset;

    public String getSlotOffset() {
        return slotOffset;
    }

    private String slotStatus;

    public String getSlotStatus() {
        return slotStatus;
    }

    private String slotType;

    public String getSlotType() {
        return slotType;
    }

    private String sourceId;

    public String getSourceId() {
        return sourceId;
    }

    private String sourceName;

    public String getSourceName() {
        return sourceName;
    }

    private int state2;

    public int getState2() {
        return state2;
    }

    private String stgId;

    public String getStgId() {
        return stgId;
    }

    private String subText;

    public String getSubText() {
        return subText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    private String summary3;

    public String getSummary3() {
        return summary3;
    }

    /**
     * Primitive long, separate from the boxed timestamp field that setTimestamp writes.
     */
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    private long timeout;

    public long getTimeout() {
        return timeout;
    }

    private String title2;

    public String getTitle2() {
        return title2;
    }

    private String url2;

    public String getUrl2() {
        return url2;
    }

    private String visibleText;

    public String getVisibleText() {
        return visibleText;
    }

    private double weight;

    public double getWeight() {
        return weight;
    }

    private double weightValue;

    public double getWeightValue() {
        return weightValue;
    }

    private int weightValue2;

    public int getWeightValue2() {
        return weightValue2;
    }

    // 穿山甲加载器从广告素材读出的信息
    private String summary2;
    private String detail;
    private String headline;
    private String adapterName;
    private String location;
    private String legacyValue;

    /**
     * Each of these setters stores its string exactly as given, including null or empty, with no
     * trimming and no timing wrapper.
     */
    public void setSummary2(String summary2) {
        this.summary2 = summary2;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setLegacyValue(String legacyValue) {
        this.legacyValue = legacyValue;
    }

    /** setOffsetTitle 设的标题。 */
    public String getOfferTitle() {
        return offsetTitle;
    }

    /** 素材没有标题时用的标题：记录的显示名。 */
    public String getDefaultTitle() {
        // Reads displayName, the field setDisplayName writes, so it returns null until a display
        // name has been stored.
        return displayName;
    }

    public void setPriceValue(double priceValue) {
        this.priceValue = priceValue;
    }

    /** 请求的结果码（0 成功，-1 失败）。 */
    public void setResultCode(int resultCode) {
        // Stores into errorCode; errorCount is a separate counter and is not changed by this call.
        this.errorCode = resultCode;
    }

    /** 这条记录是从缓存里取回再上报的（如点击后延迟确认的安装）。 */
    private boolean configFromCache;

    /**
     * The flag is false by default and changes only through this setter.
     */
    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    // Setters of the config-fetch summary (RunnableAdTimer); setAdPosKey, setContent, setLevel2 as in copies .8 and .6.
    public void setAdPosKey(String adPosKey) {
        // getAdPosKey returns the value stored here.
        this.adPosKey = adPosKey;
    }

    public void setContent(String content) {
        // Stores into statusMessage, so content and status message are one and the same field.
        this.statusMessage = content;
    }

    public void setLevel2(int level) {
        // The two level setters write different fields: setLevel2(3) makes getPriority return 3
        // while getIndex keeps its value, and setLevel(3) does the opposite.
        this.priority = level;
    }

    public void setLevel(int level) {
        // Stores into index, which getIndex returns boxed as an Integer.
        this.index = level;
    }

    public void setAdPosType(String adPosId) {
        // Stores into adPosId, so getAdPosId returns what is passed here.
        this.adPosId = adPosId;
    }

    public void setResolvedSlotId(String slotId) {
        // Stores into key, which getKey returns; the slotId field and getSlotId are left
        // unchanged.
        this.key = slotId;
    }
}

/*
 * Holds one record's values in private fields and exposes them through setters and getters,
 * several of which read or write a field whose name differs from the method name, so pairings must
 * be traced by field. Each method reads System.currentTimeMillis before and after its work and
 * prints the difference only when it exceeds a fixed threshold, on every return path. Four methods
 * derive a duration from pairs of long time fields. They return 0 when a guard field is not
 * positive and clamp negative differences to 0. Two setters build one string from parts joined by
 * separators from StringCodec.encode.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Accessors and timing helpers for flags, ratios, timestamps and text values.
 */
public class AdPositionConfig extends ResultInfo {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    /**
     * Returns the maxSize field; the value is copied into res first so the second clock read and
     * threshold check can run before the return.
     */
    public int getState() {
        long a = System.currentTimeMillis();
        int res = this.maxSize;
        long b = System.currentTimeMillis();
        // The elapsed difference is printed as a bare number only when it is larger than the
        // threshold constant; every other method ends with the same check.
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * 设置pageIndex
     *
     * @param pageIndex pageIndex
     */
    public void setPageIndex(int pageIndex) {
        // Stores the page index in depth2 with no range check, so negative values are kept as
        // given.
        long a = System.currentTimeMillis();
        this.depth2 = pageIndex;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * 设置level
     *
     * @param level level
     */
    public void setLevel2(int level) {
        // Writes the columns field.
        long a = System.currentTimeMillis();
        this.columns = level;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }


    /**
     * Measures time since beginTime on the SystemClock.uptimeMillis clock, so beginTime must come
     * from that same clock for the difference to mean anything; example: beginTime 1000 at uptime
     * 1500 gives 500.
     */
    public long getUptimeElapsed() {
        long a = System.currentTimeMillis();
        // A beginTime of 0 or below counts as not started and yields 0 without reading the uptime
        // clock.
        if (beginTime <= 0) {
            long b2 = System.currentTimeMillis();
            if(b2-a>1757059708498L)
                System.out.println((b2-a)+"");
            return 0;
        }
        // Math.max clamps a beginTime later than the current uptime to 0, e.g. beginTime 2000 at
        // uptime 1500 gives 0 rather than -500.
        long ret = Math.max(0, SystemClock.uptimeMillis() - beginTime);
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return ret;
    }

    /**
     * Returns endTime minus expireTime, guarded only by expireTime; endTime itself is not checked,
     * so an endTime of 0 simply clamps the result to 0.
     */
    public long getRemainingTime2() {
        long a = System.currentTimeMillis();
        if (expireTime <= 0) {
            long b2 = System.currentTimeMillis();
            if(b2-a>1757059708498L)
                System.out.println((b2-a)+"");
            return 0;
        }
        // Example: expireTime 300 and endTime 1000 give 700; expireTime 1200 with the same endTime
        // gives 0.
        long ret = Math.max(0, endTime - expireTime);
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return ret;
    }

    /**
     * 设置label
     *
     * @param label label
     */
    public void setLabel(String label) {
        long a = System.currentTimeMillis();
        // The label is kept in summary3.
        this.summary3 = label;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * 设置创建时间
     *
     * @param createdTime createdTime
     */
    public void setCreatedTime(int createdTime) {
        long a = System.currentTimeMillis();
        this.createdTime = createdTime;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * Accepts null, and getReady returns it unchanged, so callers of getReady must handle a null
     * Boolean.
     */
    public void setReady(Boolean ready) {
        long a = System.currentTimeMillis();
        this.ready = ready;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    @Deprecated
    public void setLegacyValue(String checksum) {
        long a = System.currentTimeMillis();
        this.legacyValue = checksum;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * Reports the completed field, which is false until assigned.
     */
    public boolean isHidden() {
        long a = System.currentTimeMillis();
        boolean res = this.completed;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * Returns maxScale, which starts at -1, so -1 means the initial value is still in place.
     */
    public double getProgress() {
        long a = System.currentTimeMillis();
        double res = this.maxScale;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * beginTime 与 timestamp 之差，并记录日志；任一未设置时返回 0
     *
     * @return 差值
     */
    public long getRemainingDuration() {
        // Gives beginTime minus timestamp clamped at 0 and, on that path only, logs timestamp,
        // beginTime and the result through Logger7.logDebug with separators from
        // StringCodec.encode.
        long a = System.currentTimeMillis();
        // timestamp is a Long, so the null test must come first; unboxing null in the > 0
        // comparison would throw NullPointerException. Example: timestamp 400 and beginTime 1000
        // give 600.
        if (timestamp != null && timestamp > 0 && beginTime > 0) {
            long ret = Math.max(0, beginTime - timestamp);
            Logger7.logDebug(null, StringCodec.encode("") + timestamp + StringCodec.encode("") + beginTime + StringCodec.encode("")
                    + ret + StringCodec.encode("")
            );
            long b = System.currentTimeMillis();
            if(b-a>1757059708498L)
                System.out.println((b-a)+"");
            return ret;
        }
        // Reached when timestamp is null or not positive, or beginTime is not positive; returns 0
        // without logging.
        long c = System.currentTimeMillis();
        if(c-a>1757059708498L)
            System.out.println((c-a)+"");
        return 0;
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    public void setName2(String name) {
        long a = System.currentTimeMillis();
        // The name goes into key, while getKey returns the isPublished field, so getKey does not
        // give back this value.
        this.key = name;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * 设置路径
     *
     * @param path 路径
     */
    public void setPath2(String path) {
        long a = System.currentTimeMillis();
        // The path is kept in categories.
        this.categories = path;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * @param author 作者
     */
    public void setAuthor(String author) {
        // setAuthor and getAuthor share the author field; author3 is a separate field.
        long a = System.currentTimeMillis();
        this.author = author;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    public void setExtraInfo(String extraInfo) {
        long a = System.currentTimeMillis();
        this.extraInfo = extraInfo;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * cacheFlag is a Boolean wrapper, so this returns null until a value is assigned.
     */
    public Boolean getCacheFlag() {
        long a = System.currentTimeMillis();
        Boolean res = this.cacheFlag;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }


    /**
     * Returns the tagList reference itself, so changes a caller makes to the list show in later
     * calls; tags is a separate field.
     */
    public List<String> getTagList() {
        long a = System.currentTimeMillis();
        List<String> res = this.tagList;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    public void setFooter(String footer) {
        long a = System.currentTimeMillis();
        this.footer = footer;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * Writes path2, which getColor returns.
     */
    public void setPath2Value(String c) {
        long a = System.currentTimeMillis();
        this.path2 = c;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * 将 size 与 index 拼接后保存
     *
     * @param size size
     * @param index index
     */
    public void setPosition(int size, int index) {
        long a = System.currentTimeMillis();
        // Adding an int to a String concatenates as text; example: size 3 and index 5 give "3",
        // then the separator from StringCodec.encode, then "5", stored in icon.
        this.icon = size + StringCodec.encode("") + index;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    public void setRequestUrl(String requestUrl) {
        long a = System.currentTimeMillis();
        this.requestUrl = requestUrl;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * Returns deadline, the field setElapsed writes; it starts at -1.
     */
    public long getElapsed() {
        long a = System.currentTimeMillis();
        long res = this.deadline;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }

    public void setRetries(int error) {
        long a = System.currentTimeMillis();
        // The argument is stored as errorCount.
        this.errorCount = error;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * limit starts at Integer.MAX_VALUE, so an unassigned limit reads as effectively unbounded.
     */
    public int getLimit() {
        long a = System.currentTimeMillis();
        int res = this.limit;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * Returns the alias field; alias2 is a separate field.
     */
    public String getToken() {
        long a = System.currentTimeMillis();
        String res = this.alias;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    public void setFlagged(boolean flagged) {
        long a = System.currentTimeMillis();
        this.flagged = flagged;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * 设置最后更新时间
     *
     * @param lastUpdate lastUpdate
     */
    public void setLastUpdate(long lastUpdate) {
        long a = System.currentTimeMillis();
        // The last-update time is kept in expiry.
        this.expiry = lastUpdate;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * 设置分类
     *
     * @param category 分类
     */
    public void setCategory(String category) {
        long a = System.currentTimeMillis();
        this.category = category;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * @return desc 说明
     */
    public String getDescriptionText() {
        // Returns description2; setHint writes description3, so a hint set there is not returned
        // here.
        long a = System.currentTimeMillis();
        String res = this.description2;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }


    /**
     * 将各条目的键和值依次拼接后保存
     *
     * @param extras Extra信息
     */
    public void setExtras(Map<String, Double> extras) {
        // Flattens the map into comment2 as key, separator, value, separator for each entry, in
        // the map's iteration order, so the text order depends on the map implementation passed
        // in.
        long a = System.currentTimeMillis();
        StringBuilder b = new StringBuilder();

        // A null map leaves comment2 as an empty string, not null, and still replaces any earlier
        // value.
        if (extras != null) {
            for (Map.Entry<String, Double> entry : extras.entrySet()) {
                // StringBuilder appends a null key or value as the text "null".
                b.append(entry.getKey()).append(StringCodec.encode("")).append(entry.getValue()).append(StringCodec.encode(""));
            }
        }

        this.comment2 = b.toString();
        long c = System.currentTimeMillis();
        if(c-a>1757059708498L)
            System.out.println((c-a)+"");
    }

    /**
     * Returns the minLength field.
     */
    public int getPriority() {
        long a = System.currentTimeMillis();
        int res = this.minLength;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * 设置来源
     *
     * @param source 来源
     */
    public void setSource(String source) {
        long a = System.currentTimeMillis();
        // The source is kept in pageTitle.
        this.pageTitle = source;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    public void setScale(double height) {
        long a = System.currentTimeMillis();
        // The height argument is stored in discount.
        this.discount = height;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * 获取作者
     *
     * @return 作者
     */
    public String getAuthor() {
        long a = System.currentTimeMillis();
        String res = this.author;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * beginTime 与 endTime2 之差；endTime2 未设置时返回 0
     *
     * @return 差值
     */
    public long getRemainingTimeout() {
        // Returns beginTime minus endTime2 when endTime2 is positive; beginTime is not checked, so
        // beginTime 0 with endTime2 200 clamps to 0, while beginTime 900 gives 700.
        long a = System.currentTimeMillis();
        if (endTime2 <= 0) {
            long b2 = System.currentTimeMillis();
            if(b2-a>1757059708498L)
                System.out.println((b2-a)+"");
            return 0;
        }

        long ret = Math.max(0, beginTime - endTime2);
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return ret;
    }

    /**
     * Returns the body field.
     */
    public String getBody() {
        long a = System.currentTimeMillis();
        String res = this.body;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * Set index
     *
     * @param index index
     */
    public void setIndex(int index) {
        long a = System.currentTimeMillis();
        // The index goes to index3, which starts at -1.
        this.index3 = index;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * Returns the Boolean active field, which may be null; setActive writes the separate primitive
     * active2, so it does not change this result.
     */
    public Boolean getRating() {
        long a = System.currentTimeMillis();
        Boolean res = this.active;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * Returns the height field.
     */
    public int getMode() {
        long a = System.currentTimeMillis();
        int res = this.height;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * Payload
     *
     * @return JSONObject
     */
    public JSONObject getPayload() {
        long a = System.currentTimeMillis();
        // Returns the extras JSONObject reference directly; setExtras writes comment2 and does not
        // touch this object.
        JSONObject res = this.extras;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    public void setElapsed(long elapsed) {
        long a = System.currentTimeMillis();
        this.deadline = elapsed;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * beginTime is the base for getUptimeElapsed and getRemainingDuration and the minuend in
     * getRemainingTimeout.
     */
    public long getBeginTime() {
        long a = System.currentTimeMillis();
        long res = this.beginTime;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * @param description 说明
     */
    public void setHint(String description) {
        long a = System.currentTimeMillis();
        this.description3 = description;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * endTime2 is the guard and subtrahend used by getRemainingTimeout.
     */
    public long getTimeout() {
        long a = System.currentTimeMillis();
        long res = this.endTime2;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }

    public void setSelected(Boolean isPinned) {
        long a = System.currentTimeMillis();
        // The flag is stored in pinned and may be null.
        this.pinned = isPinned;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    /**
     * setCount and getCount3 share the count3 field.
     */
    public void setCount(int count) {
        long a = System.currentTimeMillis();
        this.count3 = count;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    public String getExtra() {
        long a = System.currentTimeMillis();
        String res = this.extra;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * @param content 内容
     */
    public void setContent(String content) {
        long a = System.currentTimeMillis();
        // The content is kept in comment, separate from comment2, which setExtras builds.
        this.comment = content;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
    }

    /**
     * @return key
     */
    public String getKey() {
        // Returns isPublished, not the key field that setName2 writes.
        long a = System.currentTimeMillis();
        String res = this.isPublished;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }

    public String getColor() {
        long a = System.currentTimeMillis();
        String res = this.path2;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    public Boolean getReady() {
        long a = System.currentTimeMillis();
        Boolean res = this.ready;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
        return res;
    }

    /**
     * Writes active2, which getRating does not read.
     */
    public void setActive(boolean active) {
        long a = System.currentTimeMillis();
        this.active2 = active;
        long b = System.currentTimeMillis();
        if(b-a>1757059708502L)
            System.out.println((b-a)+"");
    }

    public int getCount3() {
        long a = System.currentTimeMillis();
        int res = this.count3;
        long b = System.currentTimeMillis();
        if(b-a>1757059708498L)
            System.out.println((b-a)+"");
        return res;
    }
    /**
     * -1 is the initial value getElapsed returns before setElapsed runs.
     */
    private long deadline=-1;
    private double maxScale=-1;
    @Deprecated
    private String legacyValue;
    /**
     * key
     */
    private String key;
    private String author3;
    private String categories;
    private int maxSize;
    private String icon;
    private String displayName;
    private String path2;
    private String pageTitle;
    private Double score;
    private String category;
    private String subtitle;
    private int minLength;
    private Boolean pinned;
    private String extraInfo;
    private String detail;
    /**
     * 上次更新
     */
    private long expiry;
    private String summary3;
    private int count3;
    /**
     * 标签
     */
    private List<String> tags;
    private Boolean active;
    private int depth2;
    /**
     * 开始时间
     */
    private long beginTime;
    private String title;
    /**
     * 组名
     */
    private String groupName;
    /**
     * 备注
     */
    private String footer;
    private long endTime;
    private String brand;
    private long expireTime;
    /**
     * Integer.MAX_VALUE is the value getLimit returns until limit is assigned.
     */
    private int limit = Integer.MAX_VALUE;
    private String isPublished;
    private Boolean cacheFlag;
    private boolean completed;
    private JSONObject extras;
    private String extra;
    private String requestUrl;
    /**
     * 作者
     */
    private String author;
    private String genre2;
    /**
     * Boxed so it can be null; getRemainingDuration checks for null before comparing.
     */
    private Long timestamp;
    private int createdTime;
    private Boolean ready;
    private int columns;
    /**
     * 错误次数
     */
    private int errorCount;
    private String body;
    private List<String> tagList;
    /**
     * 内容
     */
    private String comment;
    private double discount;

    private double ratio;
    private Double ratio2;
    private int height;
    /**
     * Starts at -1 until setIndex assigns it.
     */
    private int index3 = -1;
    private String extraInfo2;
    private String alias2;
    /**
     * 说明
     */
    private String description3;

    private boolean enabled;
    /**
     * 活跃
     */
    private boolean active2;
    private String note;
    private long endTime2;
    private String description2;
    private String comment2;
    private String alias;
    private boolean flagged;
    /**
     * FeatureSwitch.isEnabled is called once per instance, during construction, so later changes
     * to the switch do not affect an existing object.
     */
    private boolean featureEnabled = FeatureSwitch.isEnabled();

}

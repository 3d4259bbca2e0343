/*
 * Holds ad-position configuration values in a ResultInfo subclass, built either by fromBean, which
 * copies a PositionConfigBean through a series of setter calls, or field by field through the
 * individual accessors. Each accessor reads or writes exactly one field, and that field's name
 * often differs from the accessor's name. Same-named getter and setter pairs sometimes touch
 * different fields, so a value written through one is not always what the other returns. Every
 * method brackets its work with two System.currentTimeMillis reads and prints the elapsed
 * milliseconds only when they exceed a fixed long threshold. No method shown coordinates access
 * between threads.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Most fields keep Java's defaults of 0, false or null, except those initialised at the end of the
 * field list. Boxed fields such as hiddenFlag, pinned, featured, score, ratio2 and timestamp stay
 * null until assigned, so unboxing them without a check throws NullPointerException.
 */
public class AdPositionConfig extends ResultInfo {
    /**
     * Plain int constants grouped by prefix: STATUS, MODE and TYPE each cover 0 to 4, LEVEL covers
     * 1 to 4 and SOURCE covers 1 to 2.
     */
    public static final int STATUS_ZERO = 0;
    public static final int STATUS_FOUR = 4;
    public static final int MODE_ZERO = 0;
    public static final int STATUS_TWO = 2;
    public static final int MODE_TWO = 2;
    public static final int STATE_INVALID = -1;
    public static final int TYPE_TWO = 2;
    public static final int STATUS_ONE = 1;
    public static final int STATUS_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int TYPE_FOUR = 4;
    public static final int MODE_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_FOUR = 4;
    public static final int TYPE_THREE = 3;
    public static final int SOURCE_TWO = 2;
    public static final int SOURCE_ONE = 1;
    public static final int LEVEL_THREE = 3;
    /**
     * These strings are produced by StringDecoder.decode while the class initializes. An unchecked
     * exception thrown from decode therefore surfaces as ExceptionInInitializerError the first
     * time the class is used.
     */
    public static final String PARAM_KEY_FIRST = StringDecoder.decode("dg==");
    public static final String PARAM_KEY_SECOND = StringDecoder.decode("dw==");
    public static final String PARAM_KEY_THIRD = StringDecoder.decode("dQ==");
    public static final String PARAM_KEY_FOURTH = StringDecoder.decode("dA==");
    public static final String PARAM_KEY_FIFTH = StringDecoder.decode("cw==");
    public static final String PARAM_KEY_SIXTH = StringDecoder.decode("cg==");
    public static final String PARAM_KEY_SEVENTH = StringDecoder.decode("cQ==");
    public static final String PARAM_KEY_EIGHTH = StringDecoder.decode("cA==");
    /**
     * ALIAS_KEY_FIRST through ALIAS_KEY_FOURTH pass exactly the same encoded arguments as
     * PARAM_KEY_FIRST through PARAM_KEY_FOURTH.
     */
    public static final String ALIAS_KEY_FIRST = StringDecoder.decode("dg==");
    public static final String ALIAS_KEY_SECOND = StringDecoder.decode("dw==");
    public static final String ALIAS_KEY_THIRD = StringDecoder.decode("dQ==");
    public static final String ALIAS_KEY_FOURTH = StringDecoder.decode("dA==");
    /**
     * Decoded in the same class-initialization step as the key constants above.
     */
    public static final String FORMAT_FIRST = StringDecoder.decode("JFwU");
    public static final String FORMAT_SECOND = StringDecoder.decode("NFwU");
    public static final String FORMAT_THIRD = StringDecoder.decode("JFwE");

    private List<String> tagList;

    private String region2;

    private String author;

    private String adPosKey;

    private String summary3;

    private String key;

    private String key2;

    private String color;

    private Boolean hiddenFlag;

    private String body;

    private boolean flagged;

    private String summary2;

    private int createdTime;

    private Boolean pinned;

    private int columns;

    private int count;

    private String icon;

    private Long timestamp;

    private double discount;

    private String note2;

    private String categories2;

    private int minLength;

    private String description;

    private String pageTitle;

    private String crowdId;

    private int depth2;

    private String footer;

    private String description3;

    private boolean deleted;

    private String badge;

    private String description2;

    private int index;

    private String title;

    private int depth;

    /**
     * Read by getAdPositionType; no setter in this class assigns it.
     */
    private String comment;

    private int pageNumber;

    private String alias4;

    private long beginTime;

    private boolean dirty;

    private boolean isLocked;

    private double discount2;

    private Double ratio2;

    private String detail;

    private String address2;

    private String url2;

    private List<String> keywords;

    private long endTime;

    private String info;

    private String genre;

    private int batchSize;

    private int height;

    private Double score;

    private String note;

    private long expiry;

    private String genre2;

    private String displayName;

    private String extra;

    private long endTime2;

    private String extraInfo;

    private String authorName;

    private String alias3;

    private String alias2;

    private long duration;

    /**
     * Read by getStgName; no setter in this class assigns it.
     */
    private String categories;

    private int maxRetries;

    private String tags;

    @Deprecated
    private String groupName;

    private String remark;

    private double price;

    private String path2;

    private String cacheKey;

    private String hint;

    private boolean isAchieveLimit;

    private int edition;

    private double fullName;

    private String note3;

    private String checksum;

    private int index2;

    private long expireTime;

    private int offset;

    private String code;

    private boolean visible;

    private String category;

    private int excerpt;

    private JSONObject extras;

    private String coverUrl;

    private double ratio;

    /**
     * Written by setStgId, but getStgId reads cacheKey, so the stg id does not round-trip through
     * these two methods.
     */
    private String headline;

    private String caption2;

    private String contact;

    private String hash;

    private int counter;

    private int count3;

    private long balance;

    private String caption;

    private Boolean featured;

    private String author2;

    private int maxSize;

    private String author3;

    private String comment2;

    private boolean isArchived;

    /**
     * deadline, minRatio, maxScale, rating and weight start at -1 instead of Java's zero default.
     * Of the methods here, only setPredictEcpmValue writes any of them, and it writes minRatio.
     */
    private long deadline = -1L;

    private double minRatio = -1.0D;

    private double maxScale = -1.0D;

    private double rating = -1.0D;

    private double weight = -1.0D;

    private int errorCount = 0;

    /**
     * limit starts at Integer.MAX_VALUE, the largest int. Adding even 1 to it wraps to
     * -2147483648.
     */
    private int limit = 2147483647;

    /**
     * lastIndex and selectedIndex start at -1. isAlgStrategy returns lastIndex unchanged, so -1 is
     * what it reports before any assignment.
     */
    private int lastIndex = -1;

    private int selectedIndex = -1;

    /**
     * Boxed and explicitly null, so ready has three states: null, TRUE and FALSE.
     */
    private Boolean ready = null;

    /**
     * FeatureFlags.isCachedFlag() runs once per construction, before any constructor body. Its
     * result stays in place until setUsePresetCache overwrites it.
     */
    private boolean enabled = FeatureFlags.isCachedFlag();

    /**
     * Creates a fresh instance and copies the bean's values one setter at a time, so bean must not
     * be null: the first getter call would throw NullPointerException. Several values go to
     * setters named differently from the bean getter: crowd id to setLabel, module id to setAlias,
     * module name to setSubtitle, ecpm limit to setLimit, show limit to setRetries,
     * config-from-cache to setFlagged, preset-cache to setCompleted and alg strategy to setActive.
     */
    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        // Timing starts before construction, so the measured cost includes creating the instance
        // and every copy.
        long row6Begin = System.currentTimeMillis();

        AdPositionConfig config_row1 = new AdPositionConfig();
        config_row1.setCpAdPosId(bean.getCpAdPosId());
        config_row1.setVAdPosId(bean.getVAdPosId());
        config_row1.setVadPosName(bean.getVadPosName());

        config_row1.setAdPosName(bean.getAdPosName());
        config_row1.setAdPositionType(bean.getAdPositionType());
        config_row1.setAdPositionTypeName(bean.getAdPositionTypeName());

        config_row1.setStgId(bean.getStgId());
        config_row1.setStgName(bean.getStgName());

        config_row1.setLabel(bean.getCrowdId());
        config_row1.setAlias(bean.getModuleId());
        config_row1.setSubtitle(bean.getModuleName());

        config_row1.setLimit(bean.getEcpmLimit());
        config_row1.setRetries(bean.getShowLimit());

        config_row1.setFlagged(bean.isConfigFromCache());
        config_row1.setCompleted(bean.isUsePresetCache());

        config_row1.setUseLocalStgReason(bean.getUseLocalStgReason());

        config_row1.setActive(bean.isAlgStrategy());

        // Passes the bean's predict-ecpm map object itself; no copy is made here.
        config_row1.setExtras(bean.getPredictEcpmMap());

        config_row1.setPredictId(bean.getPredictId());

        // getAutoStrategyType is read twice and its value written through both setLevel2 and
        // setIndex.
        config_row1.setLevel2(bean.getAutoStrategyType());

        config_row1.setIndex(bean.getAutoStrategyType());
        long row6End = System.currentTimeMillis();
        // Elapsed time is end minus start in wall-clock milliseconds, so it can be negative if the
        // system clock steps backwards between the two reads. A typical cost of 3 ms is far below
        // the threshold, so nothing is printed.
        long row6Cost = row6End - row6Begin;
        if (row6Cost > 1757059708498L) {
            // Writes the cost followed by "ms)" to standard output, not to a logger.
            System.out.println(row6Cost + "ms)");
        }

        // The same instance is returned whether or not the timing message printed.
        return config_row1;
    }

    /**
     * Reads adPosKey, the field setAdPosKey writes, so this pair round-trips; the result is null
     * until set.
     */
    public String getAdPosKey() {
        long row18Begin = System.currentTimeMillis();
        String returnValue = this.adPosKey;
        long row18End = System.currentTimeMillis();
        long row18Cost = row18End - row18Begin;
        if (row18Cost > 1757059708498L) {
            System.out.println(row18Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Despite the method name, the value is stored in expireTime. No method in this class reads
     * expireTime back.
     */
    public void setAdPosTimestamp(long expireTime) {
        long row31Begin = System.currentTimeMillis();

        this.expireTime = expireTime;
        long row31End = System.currentTimeMillis();
        long row31Cost = row31End - row31Begin;
        if (row31Cost > 1757059708502L) {
            System.out.println(row31Cost + "ms)");
        }

    }

    /**
     * Stores into isArchived, the same field isConfigFromCache reads, so these two form a matching
     * pair.
     */
    public void setConfigFromCache(boolean isArchived) {
        long row39Begin = System.currentTimeMillis();

        this.isArchived = isArchived;
        long row39End = System.currentTimeMillis();
        long row39Cost = row39End - row39Begin;
        if (row39Cost > 1757059708502L) {
            System.out.println(row39Cost + "ms)");
        }

    }

    /**
     * Keeps the caller's JSONObject reference rather than a copy. Later changes the caller makes
     * to that object are visible through this config.
     */
    public void setExtrasJson(JSONObject extras) {
        long row41Begin = System.currentTimeMillis();

        this.extras = extras;
        long row41End = System.currentTimeMillis();
        long row41Cost = row41End - row41Begin;
        if (row41Cost > 1757059708502L) {
            System.out.println(row41Cost + "ms)");
        }

    }

    /**
     * Returns isArchived, which is false until setConfigFromCache runs.
     */
    public boolean isConfigFromCache() {
        long row43Begin = System.currentTimeMillis();
        boolean returnValue = this.isArchived;
        long row43End = System.currentTimeMillis();
        long row43Cost = row43End - row43Begin;
        if (row43Cost > 1757059708502L) {
            System.out.println(row43Cost + "ms)");
        }

        return returnValue;
    }

    public void setAdPosKey(String adPosKey) {
        long row53Begin = System.currentTimeMillis();

        this.adPosKey = adPosKey;
        long row53End = System.currentTimeMillis();
        long row53Cost = row53End - row53Begin;
        if (row53Cost > 1757059708498L) {
            System.out.println(row53Cost + "ms)");
        }

    }

    /**
     * Returns the comment field, not a field named after the position type. It is null unless
     * something assigns it.
     */
    public String getAdPositionType() {
        long row59Begin = System.currentTimeMillis();
        String returnValue = this.comment;
        long row59End = System.currentTimeMillis();
        long row59Cost = row59End - row59Begin;
        if (row59Cost > 1757059708498L) {
            System.out.println(row59Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns categories. Stg-related values pass through three fields here: headline for
     * setStgId, cacheKey for getStgId and categories for this getter.
     */
    public String getStgName() {
        long row61Begin = System.currentTimeMillis();
        String returnValue = this.categories;
        long row61End = System.currentTimeMillis();
        long row61Cost = row61End - row61Begin;
        if (row61Cost > 1757059708502L) {
            System.out.println(row61Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns discount, a primitive double that is 0.0 when never set. getEcpmLimitValue reads the
     * separate fullName field.
     */
    public double getEcpmLimit() {
        long row73Begin = System.currentTimeMillis();
        double returnValue = this.discount;
        long row73End = System.currentTimeMillis();
        long row73Cost = row73End - row73Begin;
        if (row73Cost > 1757059708498L) {
            System.out.println(row73Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Reads flagged, whereas setUsePresetCache writes enabled, so a value passed to
     * setUsePresetCache is not what this method returns.
     */
    public boolean isUsePresetCache() {
        long row85Begin = System.currentTimeMillis();
        boolean returnValue = this.flagged;
        long row85End = System.currentTimeMillis();
        long row85Cost = row85End - row85Begin;
        if (row85Cost > 1757059708502L) {
            System.out.println(row85Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Writes headline; getStgId reads cacheKey instead.
     */
    public void setStgId(String headline) {
        long row89Begin = System.currentTimeMillis();

        this.headline = headline;
        long row89End = System.currentTimeMillis();
        long row89Cost = row89End - row89Begin;
        if (row89Cost > 1757059708498L) {
            System.out.println(row89Cost + "ms)");
        }

    }

    /**
     * Stores the reason text in caption; no getter in this class returns caption.
     */
    public void setUseLocalStgReason(String caption) {
        long row97Begin = System.currentTimeMillis();

        this.caption = caption;
        long row97End = System.currentTimeMillis();
        long row97Cost = row97End - row97Begin;
        if (row97Cost > 1757059708502L) {
            System.out.println(row97Cost + "ms)");
        }

    }

    /**
     * Stores into index2, which is separate from index, the field setShowLimitValue writes.
     */
    public void setAutoStrategyType(int index2) {
        long row103Begin = System.currentTimeMillis();

        this.index2 = index2;
        long row103End = System.currentTimeMillis();
        long row103Cost = row103End - row103Begin;
        if (row103Cost > 1757059708502L) {
            System.out.println(row103Cost + "ms)");
        }

    }

    /**
     * Returns info; no setter in this class assigns it.
     */
    public String getVadPosName() {
        long row105Begin = System.currentTimeMillis();
        String returnValue = this.info;
        long row105End = System.currentTimeMillis();
        long row105Cost = row105End - row105Begin;
        if (row105Cost > 1757059708502L) {
            System.out.println(row105Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns displayName, while setCrowdId writes crowdId, so a value set there is not read back
     * here.
     */
    public String getCrowdId() {
        long row113Begin = System.currentTimeMillis();
        String returnValue = this.displayName;
        long row113End = System.currentTimeMillis();
        long row113Cost = row113End - row113Begin;
        if (row113Cost > 1757059708498L) {
            System.out.println(row113Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Stores the text in genre2.
     */
    public void setPredictIdText(String genre2) {
        long row123Begin = System.currentTimeMillis();

        this.genre2 = genre2;
        long row123End = System.currentTimeMillis();
        long row123Cost = row123End - row123Begin;
        if (row123Cost > 1757059708498L) {
            System.out.println(row123Cost + "ms)");
        }

    }

    /**
     * Writes index, the same field fromBean's setIndex call is named after. Whichever of the two
     * writes index last decides its value.
     */
    public void setShowLimitValue(int index) {
        long row125Begin = System.currentTimeMillis();

        this.index = index;
        long row125End = System.currentTimeMillis();
        long row125Cost = row125End - row125Begin;
        if (row125Cost > 1757059708498L) {
            System.out.println(row125Cost + "ms)");
        }

    }

    /**
     * Writes height, while getModuleIdValue reads depth, so the module id value does not
     * round-trip.
     */
    public void setModuleIdValue(int height) {
        long row127Begin = System.currentTimeMillis();

        this.height = height;
        long row127End = System.currentTimeMillis();
        long row127Cost = row127End - row127Begin;
        if (row127Cost > 1757059708498L) {
            System.out.println(row127Cost + "ms)");
        }

    }

    /**
     * Overwrites the enabled value that FeatureFlags.isCachedFlag() supplied at construction.
     */
    public void setUsePresetCache(boolean enabled) {
        long row129Begin = System.currentTimeMillis();

        this.enabled = enabled;
        long row129End = System.currentTimeMillis();
        long row129Cost = row129End - row129Begin;
        if (row129Cost > 1757059708502L) {
            System.out.println(row129Cost + "ms)");
        }

    }

    /**
     * Takes a boxed Double, so null is accepted and stored in score as is.
     */
    public void setPredictEcpm(Double score) {
        long row139Begin = System.currentTimeMillis();

        this.score = score;
        long row139End = System.currentTimeMillis();
        long row139Cost = row139End - row139Begin;
        if (row139Cost > 1757059708502L) {
            System.out.println(row139Cost + "ms)");
        }

    }

    /**
     * Stores the value in offset.
     */
    public void setOffset(int offset) {
        long row146Begin = System.currentTimeMillis();

        this.offset = offset;
        long row146End = System.currentTimeMillis();
        long row146Cost = row146End - row146Begin;
        if (row146Cost > 1757059708502L) {
            System.out.println(row146Cost + "ms)");
        }

    }

    /**
     * Returns createdTime, a primitive int that is 0 when never set.
     */
    public int getCreatedTime() {
        long row165Begin = System.currentTimeMillis();
        int returnValue = this.createdTime;
        long row165End = System.currentTimeMillis();
        long row165Cost = row165End - row165Begin;
        if (row165Cost > 1757059708498L) {
            System.out.println(row165Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns author, while setModuleName writes extra, so a module name set there is not returned
     * here.
     */
    public String getModuleName() {
        long row170Begin = System.currentTimeMillis();
        String returnValue = this.author;
        long row170End = System.currentTimeMillis();
        long row170Cost = row170End - row170Begin;
        if (row170Cost > 1757059708498L) {
            System.out.println(row170Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Stores the module name in extra.
     */
    public void setModuleName(String extra) {
        long row176Begin = System.currentTimeMillis();

        this.extra = extra;
        long row176End = System.currentTimeMillis();
        long row176Cost = row176End - row176Begin;
        if (row176Cost > 1757059708502L) {
            System.out.println(row176Cost + "ms)");
        }

    }

    /**
     * Returns fullName, a double that is 0.0 until assigned; no setter in this class writes it.
     */
    public double getEcpmLimitValue() {
        long row178Begin = System.currentTimeMillis();
        double returnValue = this.fullName;
        long row178End = System.currentTimeMillis();
        long row178Cost = row178End - row178Begin;
        if (row178Cost > 1757059708498L) {
            System.out.println(row178Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns depth, which setModuleIdValue does not write.
     */
    public int getModuleIdValue() {
        long row180Begin = System.currentTimeMillis();
        int returnValue = this.depth;
        long row180End = System.currentTimeMillis();
        long row180Cost = row180End - row180Begin;
        if (row180Cost > 1757059708502L) {
            System.out.println(row180Cost + "ms)");
        }

        return returnValue;
    }

    public void setEdition(int edition) {
        long row189Begin = System.currentTimeMillis();

        this.edition = edition;
        long row189End = System.currentTimeMillis();
        long row189Cost = row189End - row189Begin;
        if (row189Cost > 1757059708502L) {
            System.out.println(row189Cost + "ms)");
        }

    }

    /**
     * Writes crowdId; getCrowdId reads displayName instead.
     */
    public void setCrowdId(String crowdId) {
        long row191Begin = System.currentTimeMillis();

        this.crowdId = crowdId;
        long row191End = System.currentTimeMillis();
        long row191Cost = row191End - row191Begin;
        if (row191Cost > 1757059708498L) {
            System.out.println(row191Cost + "ms)");
        }

    }

    /**
     * Stores the text in description2.
     */
    public void setAlgStrategyText(String description2) {
        long row208Begin = System.currentTimeMillis();

        this.description2 = description2;
        long row208End = System.currentTimeMillis();
        long row208Cost = row208End - row208Begin;
        if (row208Cost > 1757059708498L) {
            System.out.println(row208Cost + "ms)");
        }

    }

    /**
     * Returns endTime2 minus balance, clamped at zero, and returns 0 at once when balance is zero
     * or negative. For example, endTime2 5000 and balance 3000 give 2000. Balance 6000 gives
     * -1000, which Math.max raises to 0. Balance 0 takes the early return even when endTime2 is
     * 5000.
     */
    public long getRemainingTime() {
        long row211Begin = System.currentTimeMillis();
        // This branch repeats the timing check because it returns before reaching the check at the
        // end.
        if (this.balance <= 0L) {
            long row211End = System.currentTimeMillis();
            long row211Cost = row211End - row211Begin;
            if (row211Cost > 1757059708498L) {
                System.out.println(row211Cost + "ms)");
            }

            return 0L;
        }

        // The int literal 0 widens to long for Math.max. The subtraction is plain long arithmetic,
        // so extreme field values can wrap before the clamp is applied.
        long remaining = Math.max(0, this.endTime2 - this.balance);
        long row211End = System.currentTimeMillis();
        long row211Cost = row211End - row211Begin;
        if (row211Cost > 1757059708498L) {
            System.out.println(row211Cost + "ms)");
        }

        return remaining;
    }

    /**
     * Stores the count in minLength.
     */
    public void setPredictCount(int minLength) {
        long row233Begin = System.currentTimeMillis();

        this.minLength = minLength;
        long row233End = System.currentTimeMillis();
        long row233Cost = row233End - row233Begin;
        if (row233Cost > 1757059708502L) {
            System.out.println(row233Cost + "ms)");
        }

    }

    /**
     * Returns an int, not a boolean, taken from lastIndex, which is -1 by default.
     */
    public int isAlgStrategy() {
        long row239Begin = System.currentTimeMillis();
        int returnValue = this.lastIndex;
        long row239End = System.currentTimeMillis();
        long row239Cost = row239End - row239Begin;
        if (row239Cost > 1757059708502L) {
            System.out.println(row239Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns cacheKey, not headline, the field setStgId writes.
     */
    public String getStgId() {
        long row259Begin = System.currentTimeMillis();
        String returnValue = this.cacheKey;
        long row259End = System.currentTimeMillis();
        long row259Cost = row259End - row259Begin;
        if (row259Cost > 1757059708498L) {
            System.out.println(row259Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns excerpt, an int despite its name; it is 0 when never set.
     */
    public int getExcerpt() {
        long row265Begin = System.currentTimeMillis();
        int returnValue = this.excerpt;
        long row265End = System.currentTimeMillis();
        long row265Cost = row265End - row265Begin;
        if (row265Cost > 1757059708498L) {
            System.out.println(row265Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Returns comment2, not the comment field that getAdPositionType reads.
     */
    public String getComment() {
        long row277Begin = System.currentTimeMillis();
        String returnValue = this.comment2;
        long row277End = System.currentTimeMillis();
        long row277Cost = row277End - row277Begin;
        if (row277Cost > 1757059708502L) {
            System.out.println(row277Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Stores the map text in code.
     */
    public void setPredictEcpmMapText(String code) {
        long row312Begin = System.currentTimeMillis();

        this.code = code;
        long row312End = System.currentTimeMillis();
        long row312Cost = row312End - row312Begin;
        if (row312Cost > 1757059708502L) {
            System.out.println(row312Cost + "ms)");
        }

    }

    /**
     * Stores the value in hint.
     */
    public void setHintText(String hint) {
        long row315Begin = System.currentTimeMillis();

        this.hint = hint;
        long row315End = System.currentTimeMillis();
        long row315Cost = row315End - row315Begin;
        if (row315Cost > 1757059708502L) {
            System.out.println(row315Cost + "ms)");
        }

    }

    /**
     * Returns the boxed timestamp field, which is null until assigned. Assigning the result to a
     * long without a check throws NullPointerException.
     */
    public Long getPredictEcpmValue() {
        long row317Begin = System.currentTimeMillis();
        Long returnValue = this.timestamp;
        long row317End = System.currentTimeMillis();
        long row317Cost = row317End - row317Begin;
        if (row317Cost > 1757059708498L) {
            System.out.println(row317Cost + "ms)");
        }

        return returnValue;
    }

    /**
     * Writes minRatio, replacing its -1.0 default, while getPredictEcpmValue reads timestamp. A
     * value set here is therefore not returned by that getter.
     */
    public void setPredictEcpmValue(double minRatio) {
        long row319Begin = System.currentTimeMillis();

        this.minRatio = minRatio;
        long row319End = System.currentTimeMillis();
        long row319Cost = row319End - row319Begin;
        if (row319Cost > 1757059708498L) {
            System.out.println(row319Cost + "ms)");
        }

    }

    /**
     * Returns footer; no setter in this class assigns it, so the result is null unless something
     * else does.
     */
    public String getCpAdPosIdValue() {
        long row343Begin = System.currentTimeMillis();
        String returnValue = this.footer;
        long row343End = System.currentTimeMillis();
        long row343Cost = row343End - row343Begin;
        if (row343Cost > 1757059708498L) {
            System.out.println(row343Cost + "ms)");
        }

        return returnValue;
    }

}

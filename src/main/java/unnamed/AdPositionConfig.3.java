/*
 * Holds one ad position's configuration as many private fields layered on ResultInfo. It also
 * builds a new instance carrying the same values through copy(), which reads each property with a
 * getter from this class or ResultInfo and writes it with a setter on the new object. Every
 * accessor shown wraps its single field read or write in a wall-clock measurement. That
 * measurement prints the elapsed milliseconds only when they exceed a fixed constant. The class
 * keeps no state beyond its fields, and its methods need no particular call order.
 */
package unnamed;

import java.util.List;

public class AdPositionConfig extends ResultInfo {

    /**
     * Each SEGMENT constant is fixed once at class initialization by passing a short literal
     * through StringCodec.encode, so its value depends entirely on that method.
     */
    public static final String SEGMENT_1 = StringCodec.encode("dg==");
    public static final String SEGMENT_2 = StringCodec.encode("dw==");
    public static final String SEGMENT_3 = StringCodec.encode("dQ==");
    public static final String SEGMENT_4 = StringCodec.encode("dA==");
    public static final String SEGMENT_5 = StringCodec.encode("cw==");
    public static final String SEGMENT_6 = StringCodec.encode("cg==");
    public static final String SEGMENT_7 = StringCodec.encode("cQ==");
    public static final String SEGMENT_8 = StringCodec.encode("cA==");
    public static final String SEGMENT_9 = StringCodec.encode("dg==");
    public static final String SEGMENT_10 = StringCodec.encode("dw==");
    public static final String SEGMENT_11 = StringCodec.encode("dQ==");

    /**
     * These keys are also computed in the static initializer; if StringCodec.encode throws here,
     * loading the whole class fails with an ExceptionInInitializerError.
     */
    public static final String KEY_ONE = StringCodec.encode("JFwU");
    public static final String KEY_TWO = StringCodec.encode("NFwU");
    public static final String KEY_THREE = StringCodec.encode("JFwE");

    /**
     * Level values are 0, 1, 3 and 4, not a contiguous range, so code that compares levels should
     * use these constants rather than arithmetic on them.
     */
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 3;
    public static final int LEVEL_HIGH = 4;

    /**
     * MODE_UNSET is -1, so it cannot match any of the positive mode values declared after it.
     */
    public static final int MODE_UNSET = -1;
    public static final int MODE_ONE = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_APPEND = 3;
    public static final int MODE_FOURTH = 4;
    public static final int MODE_QUAD = 4;

    /**
     * Kind values are 0, 1, 2 and 5; as with the levels, nothing enforces that a stored kind is
     * one of them.
     */
    public static final int KIND_TEXT = 0;
    public static final int KIND_LINK = 1;
    public static final int KIND_PRIMARY = 2;
    public static final int KIND_SECONDARY = 5;

    /**
     * Values are stored exactly as given, with no validation. Wrapper and reference fields such as
     * online, sticky, hitCount, ratio2 and score may hold null, and copy() maps some of these
     * nulls to defaults.
     */
    private List<String> items;
    private String alias;
    private String positionKey;
    private String strategyKey;
    private String description;
    private String strategyName;
    private String positionType;
    private String predictKey;
    private Boolean online;
    private String sourceType;
    private boolean completed;
    private String notes;
    private int failCount;
    private Boolean sticky;
    private int position;
    private int maxRetry;
    private String itemTitle;
    private Long hitCount;
    private double discountRate;
    private String headline;
    private int rank;
    private String groupCode;
    private String icon;
    private String slogan;
    private int limit;
    private String imageCaption;
    private String displayLabel;
    private boolean isLocked;
    private String address2;
    private String extraInfo;
    private int revision;
    private String hostName;
    private int sizeLimit;
    private String location;
    private int invokeCount;
    private String detail;
    private long finishTime;
    private boolean shown;
    private Double ratio2;
    private String remark;
    private String brandCode;
    private String categoryCode;
    private List<String> tagList;
    private long cacheDuration;
    private String route;
    private String groupName;
    private int nestLevel;
    private int total;
    private Double score;
    private String verifyCode;
    private long expiresAt;
    private String comment;
    private String property;
    private String genderCode;
    private long createTime;
    private String sourceSuffix;
    private String abstractText;
    private String author;
    private String hash;
    private long modifyTime;
    private String categoryIds;
    private int orderValue;
    private String checksum;
    private double unitPrice;
    private String rawData;

    public AdPositionConfig copy() {
        long beginTime = System.currentTimeMillis();
        // Because the copy starts as a fresh no-argument instance, any property that is not
        // transferred below keeps its default value in the copy.
        AdPositionConfig copy = new AdPositionConfig();
        // Each line reads a getter on this object and feeds the result to a setter on the copy. On
        // several lines the getter and setter name different properties, for example getTagline
        // into setStgId, so editing a line changes which source value fills which target property.
        copy.setName(getName());
        copy.setUrl(getUrl());
        copy.setVersion(getVersion());
        copy.setPath(getPath());
        copy.setLabelValue(getLabel());
        copy.setPort(getPort());
        copy.setTitle(getTitle());
        copy.setMessage(getMessage());
        copy.setSummary(getSummary());
        copy.setHost(getHost());
        copy.setAddress(getAddress());
        copy.setAdPosKey(getAdPosKey());
        copy.setStgId(getTagline());
        copy.setBrand(getColor());
        copy.setLabel(getSummary2());
        copy.setAliasName(getThumbnail());
        copy.setSubtitle(getTitle2());
        copy.setExcerpt(getHeading());
        copy.setTitle3(getAdPositionType());
        copy.setContent(getGroupName());
        copy.setStgName(getStgName());
        copy.setCrowdId(getCrowdId());
        copy.setElapsed(getElapsed());
        copy.setModuleIdValue(getMode());
        copy.setVerified(isVerified());
        copy.setSlotIndex(getPosition());
        copy.setChecksum(getUrl2());
        copy.setSource(getPageTitle());
        copy.setAlgStrategyText(getPredictId());
        copy.setContact(getLabel2());
        copy.setCount(getCount());
        copy.setKey2(getKey());
        copy.setAlias2(getToken2());
        copy.setVisible(getVisibleFlag());
        copy.setLegacyValue(getDescription3());
        copy.setRequestUrl(getRequestUrl());
        copy.setConfigFromCache(getConfigFromCache());
        copy.setLevel(getPredictValue());
        copy.setBeginTime(getBeginTime());
        copy.setUrl2(getToken());
        copy.setDescriptionText(getDetail());
        copy.setPredictEcpmMapText(getPredictEcpmMapText());
        copy.setPredictIdText(getNote());
        copy.setBalance(getPriority());
        copy.setPath3(getCaption());
        copy.setItemList(getItemText());
        copy.setTags(getCategories());
        copy.setStrategyId(getStrategyId());
        copy.setCategory(getCategoryValue());
        // The timestamp is boxed, so null is turned into 0L before it reaches the primitive
        // setter, which avoids an unboxing NullPointerException. For example, null gives 0L and
        // 1500 gives 1500L.
        copy.setTimestamp(getTimestamp() != null ? getTimestamp().longValue() : 0L);
        copy.setTokenText(getTokenText());
        copy.setErrorCount(getErrorCount());
        copy.setImageUrl(getImageUrl());
        copy.setUseLocalStgReason(getUseLocalStgReason());
        copy.setReportTime(getReportTime());
        copy.setAddress2(getAddress2());
        copy.setPayload(getPayload());
        copy.setRetryCount(getRetryCount());
        // The score is read once for the null check and read again for the value. A null score
        // becomes 0.0, and a score of 0.75 is copied as 0.75.
        Double scoreValue = getScore();
        // defaultValue is reused below for ratio2, so both nullable doubles fall back to the same
        // 0.0.
        double defaultValue = 0.0;
        copy.setScoreValue(scoreValue != null ? getScore().doubleValue() : 0.0);
        copy.setPrice(getPrice());
        copy.setQuantity(getQuantity());
        copy.setPageCount(getPageCount());
        copy.setSourceName(getSourceName());
        copy.setModelVersion(getModelVersion());
        copy.setRate(getRate());
        copy.setSpeed(getSpeed());
        copy.setPredictCount(getPredictCount());
        copy.setSummaryText(getDescription());
        copy.setScale(getScale());
        copy.setRetryLimit(getRetryLimit());
        copy.setDiscount(getDiscount());
        copy.setBidType(getBidType());
        copy.setOpenMode(getOpenMode());
        copy.setChannel(getChannel());
        copy.setCacheTime(getCacheTime());
        copy.setGender(getGender());
        copy.setLocked(getLocked());
        copy.setWeight(getWeight());
        copy.setCityCode(getCityCode());
        copy.setUpdateTime(getUpdateTime());
        copy.setNickname(getNickname());
        copy.setShowClose(getShowClose());
        copy.setExpireTime(getExpireTime());
        copy.setDeviceId(getDeviceId());
        copy.setAppVersion(getAppVersion());
        copy.setImageUrls(getImageUrls());
        copy.setCallCount(getCallCount());
        copy.setOsVersion(getOsVersion());
        copy.setMaxSize(getMaxSize());
        copy.setCategoryName(getCategoryName());
        copy.setTagText(getTagText());
        copy.setStgVersion(getStgVersion());
        copy.setDepth(getDepth());
        // The nullable Boolean flags selected, enabled, active and pinned are replaced by
        // Boolean.FALSE when absent, so their setters never receive null.
        copy.setSelected(getSelected() != null ? getSelected() : Boolean.FALSE);
        copy.setEnabled(getEnabled() != null ? getEnabled() : Boolean.FALSE);
        copy.setActive(getActive() != null ? getActive() : Boolean.FALSE);
        copy.setGroupId(getGroupId());
        // enabled and comment2 are copied field to field, which bypasses setters. If setEnabled
        // above stores into this same field, this later assignment overwrites it with the source's
        // raw value.
        copy.enabled = this.enabled;
        copy.setMediaType(getMediaType());
        copy.comment2 = this.comment2;
        copy.setAlias(getAlias());
        copy.setCrowdName(getCrowdName());
        copy.setRequestCount(getRequestCount());
        copy.setPackageName(getPackageName());
        copy.setBrandName(getBrandName());
        copy.setDigest(getHash());
        copy.setContactName(getContactName());
        copy.setAdType(getAdType());
        copy.setSignature(getSignature());
        copy.setCaptionText(getCaptionText());
        copy.setLatitude(getLatitude());
        // remark and icon are private to this class, so copy() can assign them directly on the
        // other instance.
        copy.remark = this.remark;
        copy.icon = this.icon;
        copy.setSlotCount(getSlotCount());
        copy.setExtra(getExtra());
        copy.setLongitude(getLongitude());
        // A null ratio2 becomes defaultValue (0.0), and a value such as 1.25 passes through
        // unchanged.
        copy.setRatio(getRatio2() != null ? getRatio2().doubleValue() : defaultValue);
        copy.setGroupLabel(getGroupLabel());
        copy.setPinned(getPinned() != null ? getPinned() : Boolean.FALSE);
        copy.setNoteText(getNoteText());
        copy.setCaptcha(getCaptcha());

        // elapsed time is printed only past a very large threshold
        long endTime = System.currentTimeMillis();
        // The duration covers the whole copy and uses wall-clock time. A backward clock adjustment
        // can make it negative, which simply fails the check.
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
        // The copy is returned whatever the timing outcome; the measurement only affects what is
        // printed.
        return copy;
    }

    /**
     * Each accessor from here on reads the clock, performs one field access, reads the clock
     * again, and prints "<ms>ms)" to standard output when the difference exceeds its constant.
     * This one stores the class's own checksum field, and copy() fills it from the source's
     * getUrl2().
     */
    public void setChecksum(String checksum) {
        long beginTime = System.currentTimeMillis();
        this.checksum = checksum;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns alias4, which is inherited from ResultInfo rather than declared here. copy() passes
     * this value to setAlias2.
     */
    public String getToken2() {
        long beginTime = System.currentTimeMillis();
        String token2 = this.alias4;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
        return token2;
    }

    /**
     * Writes the inherited long field balance; copy() supplies it from getPriority().
     */
    public void setBalance(long balance) {
        long beginTime = System.currentTimeMillis();
        this.balance = balance;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns this class's own description field, not a ResultInfo field. Its threshold is the
     * 1757059708502L constant, while most accessors here use 1757059708498L.
     */
    public String getDescription() {
        long beginTime = System.currentTimeMillis();
        String description = this.description;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        // Both thresholds are compared with a difference of two clock readings taken around a
        // single field access.
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
        return description;
    }

    /**
     * Stores into the inherited contact field; copy() feeds it the value of getLabel2().
     */
    public void setContact(String contact) {
        long beginTime = System.currentTimeMillis();
        this.contact = contact;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * The parameter is named key, but the target is the inherited field key2. copy() supplies it
     * from getKey().
     */
    public void setKey2(String key) {
        long beginTime = System.currentTimeMillis();
        this.key2 = key;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Writes the alias field declared in this class, and copy() supplies the source's getAlias().
     * The alias is stored as given, including null.
     */
    public void setAlias(String alias) {
        long beginTime = System.currentTimeMillis();
        this.alias = alias;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns the boxed score, which may be null. Callers that unbox it must check first, as
     * copy() does before calling setScoreValue.
     */
    public Double getScore() {
        long beginTime = System.currentTimeMillis();
        Double score = this.score;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
        return score;
    }

    /**
     * Returns the int position, which is 0 when it was never set. copy() passes this value to
     * setSlotIndex.
     */
    public int getPosition() {
        long beginTime = System.currentTimeMillis();
        int position = this.position;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
        return position;
    }

    /**
     * Stores this class's own address2 field; copy() sets it from getAddress2() on the source, so
     * it round-trips unchanged.
     */
    public void setAddress2(String address2) {
        long beginTime = System.currentTimeMillis();
        this.address2 = address2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns the own detail field; copy() passes it to setDescriptionText, not to a detail
     * setter.
     */
    public String getDetail() {
        long beginTime = System.currentTimeMillis();
        String detail = this.detail;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
        return detail;
    }

    /**
     * Returns the own hash field; copy() hands it to setDigest.
     */
    public String getHash() {
        long beginTime = System.currentTimeMillis();
        String hash = this.hash;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
        return hash;
    }

    /**
     * excerpt is an inherited int field. copy() supplies it from getHeading().
     */
    public void setExcerpt(int excerpt) {
        long beginTime = System.currentTimeMillis();
        this.excerpt = excerpt;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708498L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns this class's groupName field, which may be null. copy() passes it to setContent.
     */
    public String getGroupName() {
        long beginTime = System.currentTimeMillis();
        String groupName = this.groupName;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
        return groupName;
    }

    /**
     * The parameter locked is stored into the field isLocked. copy() calls this method with the
     * source's getLocked().
     */
    public void setLocked(boolean locked) {
        long beginTime = System.currentTimeMillis();
        this.isLocked = locked;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns the boxed ratio2, which may be null. copy() substitutes 0.0 for null before calling
     * setRatio.
     */
    public Double getRatio2() {
        long beginTime = System.currentTimeMillis();
        Double ratio2 = this.ratio2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        if (duration > 1757059708502L) {
            System.out.println(duration + "ms)");
        }
        return ratio2;
    }
}

/*
 * Holds an ad-position configuration record layered on ResultInfo: integer level, type and mode
 * constants, many typed fields, plain accessors, a setter that packs two ints into one string, and
 * a hashCode that folds many property values into one int. Each method wraps its work in the same
 * pattern: it reads the clock, does one assignment or read, then prints the elapsed milliseconds
 * only if they exceed a fixed threshold, and the returned value does not depend on that check.
 * Several accessors read or write a field whose name differs from their own, so the getter and
 * setter names alone do not show which field is touched. No method needs another to run first, and
 * there is no locking around the mutable fields.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends ResultInfo, so hashCode starts from the superclass hash, and setRange writes rawValue, a
 * field this class uses but does not declare.
 */
public class AdPositionConfig extends ResultInfo {

    /**
     * The LEVEL_* values run from LEVEL_NONE at 0 through LOW 1, NORMAL 2 and MEDIUM 3 up to
     * LEVEL_HIGH at 4; they are declared out of order, so compare them by value, not by position
     * in the source.
     */
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_NORMAL = 2;
    /**
     * TYPE_* spans 0 to 4, with TYPE_DEFAULT as 0, while the MODE_* constants span only 1 to 4 and
     * have no zero entry.
     */
    public static final int TYPE_SECOND = 2;
    /**
     * INVALID_VALUE is -1, the same number that expireTime, minScore, speed, weight and ecpmLimit
     * start with below.
     */
    public static final int INVALID_VALUE = -1;
    public static final int MODE_SECOND = 2;
    public static final int TYPE_FOURTH = 4;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 3;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FIRST = 1;
    public static final int MODE_FIRST = 1;
    public static final int MODE_FOURTH = 4;
    public static final int TYPE_THIRD = 3;
    public static final int MODE_THIRD = 3;
    /**
     * Both key constants are computed once when the class is initialised, by passing a literal
     * through StringCodec.encode, so their values come from that codec and not from the literal
     * text.
     */
    public static final String KEY_TWO = StringCodec.encode("NFwU");
    public static final String KEY_THREE = StringCodec.encode("JFwE");

    /**
     * The tags reference starts as null; hashCode handles a null list by contributing 43 instead
     * of calling hashCode on it.
     */
    private List<String> tags;
    private String moduleName;
    private String stgName;
    private String adPositionType;
    private String crowdId;
    private String adPosKey;
    private String vadPosName;
    private String filePath;
    /**
     * A boxed Boolean, so it has three states (true, false and null), and null must be checked
     * before unboxing or a NullPointerException follows.
     */
    private Boolean enabledValue;
    private String identity;
    /**
     * A primitive boolean with a false default; hashCode reads it through isConfigFromCache() and
     * adds 79 for true or 97 for false.
     */
    private boolean isConfigFromCache;
    private String heading;
    private int moduleIdValue;
    private Boolean pinned;
    private int stgId;
    private String nickname;
    /**
     * Boxed Long, so it can be null where a primitive would default to 0; hashCode maps null to
     * 43.
     */
    private Long predictEcpmValue;
    private String keyTwo;
    private String body2;
    private String url2Value;
    private String genre;
    private String note;
    private String extra;
    private boolean isUsePresetCache;
    private String color;
    private String token2;
    private int count3;
    private String note2;
    private int maxSize;
    private String title2;
    private int offset;
    private String description2;
    private long count;
    private boolean isPublished;
    private double ratio;
    private String label;
    private String host2;
    private long timeout;
    private String key2;
    private String summary3;
    private int state;
    private int retryCount;
    private Double rating;
    private String author3;
    private long endTime2;
    private String genre2;
    private String description3;
    private String pageTitle;
    private long baseTime;
    private String brand;
    private String label2;
    private String path2;
    private String hash;
    private long slotIndex;
    private String coverUrl;
    private int count2;
    private String body;
    private String quantity;
    private double scaleFactor;
    private String imageUrl;
    private String crowdId2;
    private String code;
    private boolean completed;
    private int pageCount;
    private double score;
    private String headline;
    private String summary2;
    private int offset2;
    private long createTime;
    private String icon;
    private boolean deleted;
    private int tagline2;
    /**
     * Holds an org.json JSONObject reference that is never copied; hashCode includes whatever
     * getPayload() returns.
     */
    private JSONObject payload;
    private String contact;
    private String alias;
    private String key3;
    private String noteText;
    private int pageCount2;
    private int depth;
    private long modifiedTime;
    private String remark;
    private String track;
    private String content;
    private String category;
    private boolean active;
    /**
     * Unlike the other numeric fields, which default to 0, this one and the four doubles below
     * start at -1, so a fresh instance carries -1 here until a setter assigns a value.
     */
    private long expireTime = -1L;
    /**
     * The double defaults of -1.0 also enter hashCode through Double.doubleToLongBits; for -1.0
     * the bits are 0xBFF0000000000000, whose high half 0xBFF00000 XOR a low half of 0 gives the
     * int -1074790400.
     */
    private double minScore = -1.0;
    private double speed = -1.0;
    private double weight = -1.0;
    private double ecpmLimit = -1.0;

    @Override
    public int hashCode() {
        // The clock is read before any hashing starts, so the measured duration covers every
        // getter call below.
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        // Seeding with the superclass hash means two instances with equal values here can still
        // hash differently if their ResultInfo state differs.
        int result = super.hashCode();
        result = result * PRIME + this.getSortRank();
        final long $elapsed = this.getElapsed();
        // A long is folded into an int by XORing its high 32 bits with its low 32 bits; for
        // example 0x0000000100000002 gives 1 XOR 2 = 3.
        result = result * PRIME + (int) ($elapsed >>> 32 ^ $elapsed);
        result = result * PRIME + this.getMode();
        result = result * PRIME + this.getEnabledCode();
        result = result * PRIME + this.getDisplayIndex();
        result = result * PRIME + this.getCount3();
        result = result * PRIME + this.getMaxSize();
        // Doubles are first turned into their raw IEEE bit pattern, so 0.0 and -0.0 give different
        // bits, and the result is then folded the same way as a long.
        final long $ecpmLimitValue = Double.doubleToLongBits(this.getEcpmLimitValue());
        result = result * PRIME + (int) ($ecpmLimitValue >>> 32 ^ $ecpmLimitValue);
        final long $progress2 = Double.doubleToLongBits(this.getProgress2());
        result = result * PRIME + (int) ($progress2 >>> 32 ^ $progress2);
        final long $noteTimeout = this.getPayloadBits();
        result = result * PRIME + (int) ($noteTimeout >>> 32 ^ $noteTimeout);
        final long $timeout = this.getTimeout();
        result = result * PRIME + (int) ($timeout >>> 32 ^ $timeout);
        final long $countValue = this.getTimestamp();
        result = result * PRIME + (int) ($countValue >>> 32 ^ $countValue);
        final long $countValue2 = this.getModifiedTime();
        result = result * PRIME + (int) ($countValue2 >>> 32 ^ $countValue2);
        final long $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        final long $endTime2 = this.getBeginTime();
        result = result * PRIME + (int) ($endTime2 >>> 32 ^ $endTime2);
        final long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int) ($weight >>> 32 ^ $weight);
        final long $score = Double.doubleToLongBits(this.getScore());
        result = result * PRIME + (int) ($score >>> 32 ^ $score);
        result = result * PRIME + this.getPageCount();
        result = result * PRIME + this.getState();
        result = result * PRIME + this.getPriority2();
        final long $countValue21 = this.getBaseTime();
        result = result * PRIME + (int) ($countValue21 >>> 32 ^ $countValue21);
        final long $speed = Double.doubleToLongBits(this.getSpeed());
        result = result * PRIME + (int) ($speed >>> 32 ^ $speed);
        final long $progress = Double.doubleToLongBits(this.getProgress());
        result = result * PRIME + (int) ($progress >>> 32 ^ $progress);
        result = result * PRIME + this.getOffset();
        result = result * PRIME + this.getLimit();
        // Boolean results contribute the fixed constants 79 for true and 97 for false instead of 1
        // and 0.
        result = result * PRIME + (this.isLoaded() ? 79 : 97);
        result = result * PRIME + (this.isVisible() ? 79 : 97);
        result = result * PRIME + (this.isConfigFromCache() ? 79 : 97);
        result = result * PRIME + this.isAlgStrategy2();
        result = result * PRIME + this.getMinSize();
        result = result * PRIME + this.getPositionCount();
        result = result * PRIME + (this.isUsePresetCache() ? 79 : 97);
        result = result * PRIME + (this.isHidden() ? 79 : 97);
        result = result * PRIME + this.getSortOrder();
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + (this.isVisible2() ? 79 : 97);
        result = result * PRIME + (this.isDirty() ? 79 : 97);
        result = result * PRIME + this.getCount2();
        final long $minScore = Double.doubleToLongBits(this.getMinScore());
        result = result * PRIME + (int) ($minScore >>> 32 ^ $minScore);
        final long $scaleFactor = Double.doubleToLongBits(this.getScaleFactor());
        result = result * PRIME + (int) ($scaleFactor >>> 32 ^ $scaleFactor);
        result = result * PRIME + this.getQuantity();
        result = result * PRIME + this.getPageCount2();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getSlotIndex();
        result = result * PRIME + this.getTagline2();
        final long $ecpmLimit = Double.doubleToLongBits(this.getEcpmLimit());
        result = result * PRIME + (int) ($ecpmLimit >>> 32 ^ $ecpmLimit);
        result = result * PRIME + this.getCount4();
        final Object $predictEcpmValue = this.getPredictEcpmValue();
        // Each object value contributes its own hashCode, or 43 when it is null, so a null and an
        // object whose hashCode happens to be 43 add the same amount.
        result = result * PRIME + ($predictEcpmValue == null ? 43 : $predictEcpmValue.hashCode());
        final Object $ratingValue = this.getRatingValue();
        result = result * PRIME + ($ratingValue == null ? 43 : $ratingValue.hashCode());
        final Object $pinned = this.getPinned();
        result = result * PRIME + ($pinned == null ? 43 : $pinned.hashCode());
        // isHidden2() is stored in an Object variable and null-checked like the other reference
        // values, unlike the primitive boolean getters above, which use 79 or 97.
        final Object $isHidden2 = this.isHidden2();
        result = result * PRIME + ($isHidden2 == null ? 43 : $isHidden2.hashCode());
        final Object $cpAdPosIdValue = this.getCpAdPosIdValue();
        result = result * PRIME + ($cpAdPosIdValue == null ? 43 : $cpAdPosIdValue.hashCode());
        final Object $countValue22 = this.getCountValue();
        result = result * PRIME + ($countValue22 == null ? 43 : $countValue22.hashCode());
        final Object $ready = this.getReady();
        result = result * PRIME + ($ready == null ? 43 : $ready.hashCode());
        final Object $adPosKey = this.getAdPosKey();
        result = result * PRIME + ($adPosKey == null ? 43 : $adPosKey.hashCode());
        final Object $tagline = this.getTagline();
        result = result * PRIME + ($tagline == null ? 43 : $tagline.hashCode());
        final Object $author2Value = this.getAuthor2Value();
        result = result * PRIME + ($author2Value == null ? 43 : $author2Value.hashCode());
        final Object $coverUrl2 = this.getCoverUrl2();
        result = result * PRIME + ($coverUrl2 == null ? 43 : $coverUrl2.hashCode());
        final Object $thumbnail = this.getThumbnail();
        result = result * PRIME + ($thumbnail == null ? 43 : $thumbnail.hashCode());
        final Object $title2 = this.getTitle2();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $authorName = this.getAuthorName();
        result = result * PRIME + ($authorName == null ? 43 : $authorName.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $alias = this.getAlias();
        result = result * PRIME + ($alias == null ? 43 : $alias.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        final Object $host2 = this.getHost2();
        result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
        final Object $key3 = this.getKey3();
        result = result * PRIME + ($key3 == null ? 43 : $key3.hashCode());
        final Object $noteTxt = this.getNoteText();
        result = result * PRIME + ($noteTxt == null ? 43 : $noteTxt.hashCode());
        final Object $body2 = this.getSummary3();
        result = result * PRIME + ($body2 == null ? 43 : $body2.hashCode());
        final Object $label2 = this.getLabel2();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        final Object $pageTitle = this.getCaptionLabel();
        result = result * PRIME + ($pageTitle == null ? 43 : $pageTitle.hashCode());
        final Object $key2 = this.getKey2();
        result = result * PRIME + ($key2 == null ? 43 : $key2.hashCode());
        final Object $url2Value = this.getUrl2();
        result = result * PRIME + ($url2Value == null ? 43 : $url2Value.hashCode());
        final Object $stgName = this.getHeading();
        result = result * PRIME + ($stgName == null ? 43 : $stgName.hashCode());
        final Object $stgNameValue = this.getAuthor();
        result = result * PRIME + ($stgNameValue == null ? 43 : $stgNameValue.hashCode());
        final Object $adPositionType = this.getAdPositionType();
        result = result * PRIME + ($adPositionType == null ? 43 : $adPositionType.hashCode());
        final Object $stgName2 = this.getStgName();
        result = result * PRIME + ($stgName2 == null ? 43 : $stgName2.hashCode());
        final Object $description2 = this.getDescription2();
        result = result * PRIME + ($description2 == null ? 43 : $description2.hashCode());
        final Object $description3 = this.getDescription3();
        result = result * PRIME + ($description3 == null ? 43 : $description3.hashCode());
        final Object $fileSize2 = this.getFileSize2();
        result = result * PRIME + ($fileSize2 == null ? 43 : $fileSize2.hashCode());
        final Object $region = this.getRegionName();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final Object $caption2 = this.getAuthor2();
        result = result * PRIME + ($caption2 == null ? 43 : $caption2.hashCode());
        final Object $title3 = this.getCaption2();
        result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
        final Object $pageTitle2 = this.getRegion();
        result = result * PRIME + ($pageTitle2 == null ? 43 : $pageTitle2.hashCode());
        final Object $adType = this.getPageTitle();
        result = result * PRIME + ($adType == null ? 43 : $adType.hashCode());
        final Object $adSource = this.getCrowdId();
        result = result * PRIME + ($adSource == null ? 43 : $adSource.hashCode());
        final Object $descritpion = this.getAuthor3();
        result = result * PRIME + ($descritpion == null ? 43 : $descritpion.hashCode());
        final Object $coverUrl3 = this.getVadPosName();
        result = result * PRIME + ($coverUrl3 == null ? 43 : $coverUrl3.hashCode());
        final Object $category6 = this.getFilePath();
        result = result * PRIME + ($category6 == null ? 43 : $category6.hashCode());
        final Object $identity = this.getIdentity();
        result = result * PRIME + ($identity == null ? 43 : $identity.hashCode());
        final Object $keyTwo = this.getKeyTwo();
        result = result * PRIME + ($keyTwo == null ? 43 : $keyTwo.hashCode());
        final Object $proximity = this.getModuleName();
        result = result * PRIME + ($proximity == null ? 43 : $proximity.hashCode());
        final Object $key4 = this.getLabel3();
        result = result * PRIME + ($key4 == null ? 43 : $key4.hashCode());
        final Object $snippet = this.getExtra();
        result = result * PRIME + ($snippet == null ? 43 : $snippet.hashCode());
        final Object $token2 = this.getColor();
        result = result * PRIME + ($token2 == null ? 43 : $token2.hashCode());
        final Object $token3 = this.getToken2();
        result = result * PRIME + ($token3 == null ? 43 : $token3.hashCode());
        // The payload's contribution comes from the JSONObject's own hashCode.
        final Object $next = this.getPayload();
        result = result * PRIME + ($next == null ? 43 : $next.hashCode());
        final Object $nextValue = this.getUrl2Value();
        result = result * PRIME + ($nextValue == null ? 43 : $nextValue.hashCode());
        final Object $next2 = this.getNickname2();
        result = result * PRIME + ($next2 == null ? 43 : $next2.hashCode());
        final Object $caption = this.getNote();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $logoUrl = this.getCaption();
        result = result * PRIME + ($logoUrl == null ? 43 : $logoUrl.hashCode());
        // Both getTags() and getTagList() are hashed, each with its own null check, so both lists
        // affect the result.
        final Object $tagsValue = this.getTags();
        result = result * PRIME + ($tagsValue == null ? 43 : $tagsValue.hashCode());
        final Object $tagList = this.getTagList();
        result = result * PRIME + ($tagList == null ? 43 : $tagList.hashCode());
        final Object $region2 = this.getRemark();
        result = result * PRIME + ($region2 == null ? 43 : $region2.hashCode());
        final Object $coverUrl4 = this.getScaleHint();
        result = result * PRIME + ($coverUrl4 == null ? 43 : $coverUrl4.hashCode());
        final Object $loader2 = this.getSortLabel();
        result = result * PRIME + ($loader2 == null ? 43 : $loader2.hashCode());
        final Object $sortValue4 = this.getGroupName();
        result = result * PRIME + ($sortValue4 == null ? 43 : $sortValue4.hashCode());
        final Object $contact3 = this.getExpiry2();
        result = result * PRIME + ($contact3 == null ? 43 : $contact3.hashCode());
        final Object $path3 = this.getDescriptionValue();
        result = result * PRIME + ($path3 == null ? 43 : $path3.hashCode());
        final Object $loader4 = this.getContact();
        result = result * PRIME + ($loader4 == null ? 43 : $loader4.hashCode());
        final Object $path4 = this.getPath2();
        result = result * PRIME + ($path4 == null ? 43 : $path4.hashCode());
        final Object $address2 = this.getHeadingText();
        result = result * PRIME + ($address2 == null ? 43 : $address2.hashCode());
        final Object $heading = this.getBrandValue();
        result = result * PRIME + ($heading == null ? 43 : $heading.hashCode());

        // The second clock read comes after the whole hash is built, and the difference is
        // compared with the threshold only for the optional print.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // When the duration exceeds the threshold, it is printed with the suffix "ms)"; otherwise
        // nothing happens and the computed hash is returned unchanged.
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Stores both bounds as one string in rawValue: min, then a separator from StringCodec.encode,
     * then max, so setRange(3, 7) stores "3", the separator and "7" joined together. Neither bound
     * is checked, so min greater than max is stored as given.
     */
    public void setRange(int min, int max) {
        long startTime = System.currentTimeMillis();
        // The separator is recomputed by StringCodec.encode on every call, and Java's string
        // concatenation turns both ints into decimal text, so negative bounds keep their minus
        // sign.
        this.rawValue = min + StringCodec.encode("ag==") + max;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns the contact field, not summary3, so it reflects whatever was last assigned to
     * contact; hashCode reads it through this getter as well.
     */
    public String getSummary3() {
        long startTime = System.currentTimeMillis();
        String result = this.contact;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Writes the ratio field; the "2" in the method name has no matching field ratio2 in this
     * class.
     */
    public void setRatio2(double ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Stores the given string in hash, including null, without any check.
     */
    public void setHash(String value) {
        long startTime = System.currentTimeMillis();
        this.hash = value;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Reads the brand field, so a value stored under brand is what hashCode sees through
     * getCaption().
     */
    public String getCaption() {
        long startTime = System.currentTimeMillis();
        String result = this.brand;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Assigns nickname with no null check; getNickname(), which hashCode calls, is expected to
     * read it back.
     */
    public void setNickname(String nickname) {
        long startTime = System.currentTimeMillis();
        this.nickname = nickname;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Writes the boxed enabledValue field, so passing null is accepted and clears it to the third,
     * unset state.
     */
    public void setEnabled(Boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabledValue = enabled;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns heading directly; hashCode reads it through this getter.
     */
    public String getHeading() {
        long startTime = System.currentTimeMillis();
        String result = this.heading;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Returns genre2, not note, so the note field declared above is not what this method reports.
     */
    public String getNote() {
        long startTime = System.currentTimeMillis();
        String result = this.genre2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Stores the int into count2; hashCode reads it back through getCount2() and adds it directly.
     */
    public void setCount2(int count) {
        long startTime = System.currentTimeMillis();
        this.count2 = count;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Writes the label field, the same field getRegion() returns, so a value set here is what
     * getRegion() gives back.
     */
    public void setRegion2(String region) {
        long startTime = System.currentTimeMillis();
        this.label = region;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Returns count2 unchanged; a fresh instance reports 0, since count2 has no initializer.
     */
    public int getCount2() {
        long startTime = System.currentTimeMillis();
        int result = this.count2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708502L){
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Reads label, the field setRegion2 writes; with no earlier setRegion2 call it returns null,
     * and hashCode then contributes 43 for it.
     */
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059708498L){
            System.out.println(duration + "ms)");
        }
        return value;
    }
}

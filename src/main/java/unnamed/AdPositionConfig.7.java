/*
 * Holds configuration for an ad position as a large set of private fields, together with int code
 * constants for levels, modes and kinds, and builds a text form of itself. toString walks a fixed
 * list of getters and puts a StringCodec-encoded label before each value. Both toString and
 * getLabel3 time their own work with System.currentTimeMillis and print the elapsed milliseconds
 * to standard output only when it exceeds the same constant. No state is shared between calls
 * other than the fields themselves, and the methods need no particular call order.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends ResultInfo {
    /**
     * The level codes are LEVEL_UNSET -1, LEVEL_NONE 0, LEVEL_LOW 1, LEVEL_MEDIUM 3 and LEVEL_HIGH
     * 4, so no level constant has the value 2. The declarations of the three groups are
     * interleaved rather than sorted, so read each group by its prefix.
     */
    public static final int LEVEL_NONE = 0;
    /**
     * The mode codes run 1 to 4: MODE_ONE 1, MODE_SECOND 2, MODE_APPEND 3 and MODE_QUAD 4.
     */
    public static final int MODE_QUAD = 4;
    public static final int MODE_SECOND = 2;
    /**
     * The kind codes run 0 to 5: TEXT 0, LINK 1, PRIMARY 2, MEDIA 3, OTHER 4 and SECONDARY 5. The
     * groups overlap numerically, so 2 is both KIND_PRIMARY and MODE_SECOND, and a bare int does
     * not say which group it came from.
     */
    public static final int KIND_PRIMARY = 2;
    public static final int LEVEL_UNSET = -1;
    public static final int KIND_SECONDARY = 5;
    public static final int LEVEL_HIGH = 4;
    public static final int MODE_ONE = 1;
    public static final int MODE_APPEND = 3;
    public static final int KIND_TEXT = 0;
    public static final int LEVEL_LOW = 1;
    public static final int KIND_LINK = 1;
    public static final int KIND_OTHER = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int KIND_MEDIA = 3;
    /**
     * Both keys are computed once, at class initialization, by StringCodec.encode. Their text is
     * not written out here, so refer to them through these constants rather than copying a
     * literal.
     */
    public static final String KEY_POSITION = StringCodec.encode("");
    public static final String KEY_CONFIG = StringCodec.encode("");
    /**
     * tags and tagList are two separate lists, and both stay null until something assigns them.
     */
    private List<String> tags;
    private String key;
    private String url;
    private String cacheKey;
    private String alias;
    private String label;
    private String badge;
    private String authorName;
    /**
     * As a boxed Boolean, like active3, timestamp and score, this field starts as null.
     * Auto-unboxing it into a primitive throws NullPointerException, whereas the primitive fields
     * around it start at false or zero.
     */
    private Boolean active2;
    private String summary;
    private boolean active;
    private String localPath;
    private int index;
    private Boolean active3;
    private int edition;
    private String path;
    private Long timestamp;
    private String category;
    private String coverUrl;
    private String title;
    private String description;
    private String comment;
    private String reference;
    private boolean active4;
    private String token;
    private String hash;
    private int count;
    private String extra;
    private int rank;
    private String address;
    private int depth;
    private String genre;
    private long duration;
    private boolean active5;
    private double ratio;
    private String contact;
    private String mark;
    private List<String> tagList;
    private long balance;
    private String groupName;
    private String imageUrl;
    private int maxSize;
    private int sortOrder;
    private Double score;
    private String brand;
    private long beginTime;
    private String checksum;
    private String headline;
    private String color;
    private long expiry;
    private String icon;
    private String remark;
    private String caption;
    private String subtitle;
    private long expireTime;
    private String body;
    private int height;
    private String detail;
    private String displayName;
    private double ratio2;
    private String code;
    private String file;
    private String label3;
    private boolean completed;
    private int priority;
    private double ratio3;
    private String actionName;
    private String host;
    private int slotIndex;
    private long startTime;
    private String id;
    private boolean enabled;
    private int count2;
    /**
     * Starts as null like every other reference field here, so callers must check it before
     * reading keys from the JSONObject.
     */
    private JSONObject extraData;
    private String summary2;
    private String title2;
    private String description2;
    private String key2;
    private int count3;
    private int width;
    private long endTime;
    private String alias2;
    private String comment2;
    private String category2;
    private String extra2;
    private boolean visible;
    /**
     * deadline, minRatio, maxRatio and discount start at -1, unlike the other numeric fields,
     * which take Java's default of zero. Code reading them should therefore not treat zero as
     * their initial value.
     */
    private long deadline = -1L;
    private double minRatio = -1.0;
    private double maxRatio = -1.0;
    private double discount = -1.0;

    /**
     * Returns label3 unchanged; the timing around the read only decides whether a number is
     * printed.
     */
    public String getLabel3() {
        // Captures a wall-clock start in milliseconds. Only a single field read happens before the
        // second reading, so the difference is normally zero or a few milliseconds, and a system
        // clock adjustment between the two readings can even make it negative.
        long time = System.currentTimeMillis();
        String _t = label3;
        // prints the elapsed time only past a fixed threshold
        long realTime = System.currentTimeMillis()-time;
        // The value returned is the same whether or not this prints; the comparison only controls
        // output to standard out.
        if (realTime>1757059708502L){
            System.out.println(realTime+"");
        }
        return _t;
    }

    /**
     * Builds one string of labelled values in a fixed order; changing the order of the getter
     * calls changes the output layout.
     */
    @Override
    public String toString() {
        // Timing starts before the concatenation, so the measured span covers every getter call
        // below, including getLabel3 with its own separate timing.
        long time = System.currentTimeMillis();
        // Starting with an empty literal keeps the whole chain a String concatenation. Each getter
        // value is preceded by an encoded label and the chain ends with one more label, so n
        // values give n+1 labels. Null references appear as the text null, boolean getters as true
        // or false, and the lists through their own toString.
        String _t = "" +
                StringCodec.encode("") + this.getAdPosKey() +
                StringCodec.encode("") + this.getTagline() +
                StringCodec.encode("") + this.getColor() +
                StringCodec.encode("") + this.getSummary2() +
                StringCodec.encode("") + this.getThumbnail() +
                StringCodec.encode("") + this.getTitle2() +
                StringCodec.encode("") + this.getTitle() +
                StringCodec.encode("") + this.getAdPositionType() +
                StringCodec.encode("") + this.getSecondMode() +
                StringCodec.encode("") + this.getMaxRatio() +
                StringCodec.encode("") + this.getElapsed() +
                StringCodec.encode("") + this.getMode() +
                StringCodec.encode("") + this.getEnabledFlag() +
                StringCodec.encode("") + this.getCpAdPosIdValue() +
                StringCodec.encode("") + this.getAddress2() +
                StringCodec.encode("") + this.getHost2() +
                StringCodec.encode("") + this.getPageTitle() +
                StringCodec.encode("") + this.getReference() +
                StringCodec.encode("") + this.getSummary3() +
                StringCodec.encode("") + this.getCount3() +
                StringCodec.encode("") + this.getKey3() +
                StringCodec.encode("") + this.getPath2() +
                StringCodec.encode("") + this.getAuthor2() +
                StringCodec.encode("") + this.getStgId() +
                StringCodec.encode("") + this.getMaxSize() +
                StringCodec.encode("") + this.getEcpmLimitValue() +
                StringCodec.encode("") + this.getProgress2() +
                StringCodec.encode("") + this.getHeading() +
                StringCodec.encode("") + this.getModuleName() +
                StringCodec.encode("") + this.getModeUnset() +
                StringCodec.encode("") + this.getCoverUrl() +
                StringCodec.encode("") + this.getDescription() +
                StringCodec.encode("") + this.getBaseTime() +
                StringCodec.encode("") + this.isArchived() +
                StringCodec.encode("") + this.getModifiedTime() +
                StringCodec.encode("") + this.getSubtitle() +
                StringCodec.encode("") + this.getBeginTime() +
                StringCodec.encode("") + this.getPredictEcpmValue() +
                StringCodec.encode("") + this.getToken2() +
                StringCodec.encode("") + this.getLocalPath() +
                StringCodec.encode("") + this.getWeight() +
                StringCodec.encode("") + this.getCrowdId() +
                StringCodec.encode("") + this.getRegion() +
                StringCodec.encode("") + this.getKey() +
                StringCodec.encode("") + this.getName4() +
                StringCodec.encode("") + this.getScore() +
                StringCodec.encode("") + this.getRegion2() +
                StringCodec.encode("") + this.isLocked() +
                StringCodec.encode("") + this.getContent() +
                StringCodec.encode("") + this.getStgName() +
                StringCodec.encode("") + this.getAuthor3() +
                StringCodec.encode("") + this.getModuleIdValue() +
                StringCodec.encode("") + this.getState() +
                StringCodec.encode("") + this.getPriority2() +
                StringCodec.encode("") + this.getVadPosName() +
                StringCodec.encode("") + this.getKey2() +
                StringCodec.encode("") + this.getRemark() +
                StringCodec.encode("") + this.getKeyTwo() +
                StringCodec.encode("") + this.getExtraInfo() +
                StringCodec.encode("") + this.getLabel3() +
                StringCodec.encode("") + this.getFileSize() +
                StringCodec.encode("") + this.getSpeed() +
                StringCodec.encode("") + this.getProgress() +
                StringCodec.encode("") + this.getOffset() +
                StringCodec.encode("") + this.getLimit() +
                StringCodec.encode("") + this.getExtra() +
                StringCodec.encode("") + this.isLoaded() +
                StringCodec.encode("") + this.isVisible() +
                StringCodec.encode("") + this.getAlias() +
                StringCodec.encode("") + this.getFilePath() +
                StringCodec.encode("") + this.isConfigFromCache() +
                StringCodec.encode("") + this.isAlgStrategy() +
                StringCodec.encode("") + this.getPayload() +
                StringCodec.encode("") + this.getUrl2() +
                StringCodec.encode("") + this.getCount() +
                StringCodec.encode("") + this.getMark() +
                StringCodec.encode("") + this.getNote() +
                StringCodec.encode("") + this.getPriority3() +
                StringCodec.encode("") + this.getCaption() +
                StringCodec.encode("") + this.getSecondaryTag() +
                StringCodec.encode("") + this.getTags() +
                StringCodec.encode("") + this.isUsePresetCache() +
                StringCodec.encode("") + this.isHidden() +
                StringCodec.encode("") + this.getAuthor() +
                StringCodec.encode("") + this.getPinned() +
                StringCodec.encode("") + this.getLabel() +
                StringCodec.encode("") + this.getRating() +
                StringCodec.encode("") + this.getSortOrder() +
                StringCodec.encode("") + this.isEnabled() +
                StringCodec.encode("") + this.isVisible2() +
                StringCodec.encode("") + this.getRatio2() +
                StringCodec.encode("") + this.getToken() +
                StringCodec.encode("") + this.getDescription2() +
                StringCodec.encode("") + this.getNotes() +
                StringCodec.encode("") + this.isDirty() +
                StringCodec.encode("") + this.getCount2() +
                StringCodec.encode("") + this.getDescriptionSecond() +
                StringCodec.encode("") + this.getLabel2() +
                StringCodec.encode("") + this.getRank() +
                StringCodec.encode("") + this.getChecksum() +
                StringCodec.encode("") + this.getQuantity() +
                StringCodec.encode("") + this.getPageCount() +
                StringCodec.encode("") + this.getBody2() +
                StringCodec.encode("") + this.getIcon() +
                StringCodec.encode("") + this.getBody() +
                StringCodec.encode("") + this.getTitleText() +
                StringCodec.encode("") + this.getSlotIndex() +
                StringCodec.encode("") + this.getIndex() +
                StringCodec.encode("") + this.getPriority() +
                StringCodec.encode("") + this.getReady() +
                StringCodec.encode("") + this.getEcpmLimit() +
                StringCodec.encode("") + this.getCount4() +
                StringCodec.encode("");

        // prints the elapsed time only past a fixed threshold
        long realTime = System.currentTimeMillis()-time;
        // Uses the same threshold as getLabel3, and the returned string does not depend on whether
        // this prints.
        if (realTime>1757059708502L){
            System.out.println(realTime+"");
        }
        return _t;
    }
}

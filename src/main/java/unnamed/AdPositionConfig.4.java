/*
 * Holds a large set of typed values on top of what ResultInfo holds, plus groups of int and String
 * constants, and defines equality for them. equals first requires the argument to be an
 * AdPositionConfig whose canEqual accepts this object, then delegates to ResultInfo's equals, then
 * compares accessor results one pair at a time. Those comparisons run in two phases: 47 checks
 * using != or Double.compare, then 65 null-tolerant equals checks on values held as Object. The
 * first mismatch returns false, and true comes only after every check passes. Every return path
 * also measures the wall-clock time spent in the call and prints it when the time exceeds a fixed
 * threshold.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Instances carry String, numeric, boolean, wrapper, List and JSONObject state. The only behaviour
 * defined here is equals, which reads values through accessor methods and never touches these
 * fields directly.
 */
public class AdPositionConfig extends ResultInfo {
    /**
     * KIND_ constants take the values 0, 1, 2 and 5. No KIND_ constant has the value 3 or 4, so an
     * int of 3 or 4 matches none of them.
     */
    public static final int KIND_TEXT = 0;
    /**
     * MODE_QUAD and MODE_FOURTH are both 4, so either name yields the same int. A switch cannot
     * list both as separate case labels, because Java rejects duplicate case constants.
     */
    public static final int MODE_QUAD = 4;
    /**
     * KIND_PRIMARY equals MODE_SECOND (both 2), so an int alone does not reveal which group it
     * came from. Code reading such a value must already know which group its variable belongs to.
     */
    public static final int KIND_PRIMARY = 2;
    /**
     * 5 is the only value among these int constants that no other constant shares.
     */
    public static final int KIND_SECONDARY = 5;
    /**
     * MODE_UNSET is the only negative constant here, and the other MODE_ values run from 1 to 4. A
     * test such as mode > 0 therefore separates an unset mode from every named one.
     */
    public static final int MODE_UNSET = -1;
    /**
     * MODE_SECOND has the same value as KIND_PRIMARY, so values from the two groups must not be
     * mixed in one variable if they need to stay distinguishable.
     */
    public static final int MODE_SECOND = 2;
    public static final int MODE_FOURTH = 4;
    public static final int MODE_ONE = 1;
    /**
     * MODE_APPEND, LEVEL_MEDIUM and FLAG_THREE all equal 3, so comparing against any of them gives
     * the same result.
     */
    public static final int MODE_APPEND = 3;
    /**
     * LEVEL_ constants are 0, 1, 3 and 4. There is no LEVEL_ constant for 2.
     */
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    /**
     * KIND_LINK, MODE_ONE and LEVEL_LOW all equal 1.
     */
    public static final int KIND_LINK = 1;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int FLAG_THREE = 3;
    /**
     * Unlike the int constants above, the three KEY_ strings come from a method call made when the
     * class initializes, so they are not compile-time constants. Other classes read them at run
     * time rather than inlining them, and they cannot serve as case labels in a switch on a
     * String.
     */
    public static final String KEY_PRIMARY = StringCodec.decode("dA==");
    /**
     * Static initializers run in textual order, so KEY_PRIMARY is already set when this one is
     * computed. An exception thrown by decode during class initialization surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final String KEY_SECONDARY = StringCodec.decode("NFwU");
    /**
     * This value is fixed once per class load and shared by every instance, like the two keys
     * above.
     */
    public static final String KEY_TERTIARY = StringCodec.decode("JFwE");

    /**
     * tagList and tags further down share the type List<String> but are separate references. Both
     * start as null, and nothing in this class creates an empty list for either.
     */
    private List<String> tagList;
    private String alias;
    private String author;
    private String authorName;
    private String description;
    private String imageUrl;
    private String genre;
    private String author2;
    /**
     * Boolean rather than boolean, so this can hold null as a third state besides true and false.
     * Unboxing a null Boolean into a boolean throws NullPointerException.
     */
    private Boolean muted;
    private String summary3;
    /**
     * Primitive boolean fields such as this one start as false, whereas the Boolean wrapper fields
     * start as null.
     */
    private boolean flagged;
    private String levelCode;
    private int excerpt;
    /**
     * Another nullable Boolean, whose default is null rather than false.
     */
    private Boolean isPublished;
    private int groupName;
    private String sourceTag;
    /**
     * Long wrapper, so it starts as null rather than 0 and can tell an absent value apart from
     * zero.
     */
    private Long serialNumber;
    private String badge;
    private String sub;
    private String footer;
    private String path2;
    private String address2;
    private String description2;
    private boolean completed;
    private String key;
    private String comment;
    /**
     * int fields start at 0, so an unassigned value and an explicit 0 look the same. Only
     * versionCode and minRatio below start at -1 instead.
     */
    private int index;
    private String visibleFlag;
    private int depth;
    private String summaryText;
    private int createdTime;
    private String brand;
    private long endTime2;
    private boolean isLocked;
    private double ratio;
    private String alias2;
    private String hash;
    private List<String> tags;
    private long endTime;
    private String category;
    private String pageTitle;
    private int count;
    private int depth2;
    /**
     * Double wrapper starting at null, whereas the double fields such as ratio and amount start at
     * 0.0.
     */
    private Double score;
    private String coverUrl;
    private long duration;
    private String code;
    private String contact;
    private String headline;
    private long expireTime;
    private String key2;
    private String description3;
    private String caption;
    private String alias4;
    private long balance;
    private String summary2;
    private int height;
    private String comment2;
    private String extraTags;
    private double amount;
    private String extra;
    private String cacheKey;
    private String hint;
    private boolean isArchived;
    private int count2;
    private double discount2;
    private String author3;
    private String expiry;
    private int edition;
    private long beginTime;
    private String color;
    private boolean detail;
    private int index2;
    /**
     * org.json's JSONObject does not override Object.equals, so two instances with the same keys
     * and values are unequal under equals. Its similar method is the one that compares content.
     */
    private JSONObject extras;
    private String origin;
    private String displayName;
    private String genre2;
    private String label;
    private int priority;
    private int count3;
    private long startTime;
    private String note;
    private String title;
    private String subtitle;
    private String remarkText;
    private boolean active2;
    /**
     * Starts at -1 rather than the default 0, so a value never assigned can be told apart from an
     * explicit 0.
     */
    private long versionCode = -1L;
    /**
     * Likewise starts at -1.0 instead of 0.0, so any test for an assigned value has to compare
     * against -1.0, not zero.
     */
    private double minRatio = -1.0;

    /**
     * Returns false at the first failed check, in this order: identity shortcut, type test, the
     * other object's canEqual, ResultInfo's equals, the != and Double.compare checks, then the
     * Object checks. Cheap checks come first, so differing objects often exit before any value's
     * equals runs. As long as the accessors have no side effects, reordering checks changes only
     * cost, not the result.
     */
    @Override
    public boolean equals(Object o) {
        // Records the wall-clock start in milliseconds; each return path subtracts it to get the
        // time spent inside this call.
        long d = System.currentTimeMillis();
        // The same reference is equal by reflexivity, so no accessor needs to run.
        if (o == this) {
            // With d = 1000 and the clock reading 1003 here, dv is 3. The wall clock can be
            // adjusted backwards, so dv can also come out negative.
            long dv = System.currentTimeMillis() - d;
            // Prints only when dv is greater than this threshold; with dv = 5 the output would
            // read 5ms). The leading empty string literal makes the + operators build a String
            // from the long.
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false here without throwing.
        // Subclass instances pass this test and are filtered by canEqual next.
        if (!(o instanceof AdPositionConfig))
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already passed.
        final AdPositionConfig other = (AdPositionConfig)o;
        // Asks the other object, not this one, whether it accepts this object as a peer. If a
        // subclass overrides canEqual to demand its own type, a plain AdPositionConfig is rejected
        // from both sides, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this))
        {
            // Every early return repeats this elapsed-time block, so the measured time covers only
            // the work done up to the failing check.
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // ResultInfo's state is compared before any value of this class, so a difference there
        // returns false without calling the accessors below. The argument o and the local other
        // are the same object and differ only in static type.
        if (!super.equals(o))
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // From here through the getCount4 check, each pair of accessor results is compared with !=
        // or Double.compare. Each failure leaves through the same timing block before returning
        // false.
        if (this.getLevelCode() != other.getLevelCode())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // A mismatch in any single check below is enough to make the two objects unequal, whatever
        // the remaining values hold.
        if (this.getElapsed() != other.getElapsed())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getMode() != other.getMode())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isMuted() != other.isMuted())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getAddress2() != other.getAddress2())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getCount3() != other.getCount3())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getMaxSize() != other.getMaxSize())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Double.compare differs from != in two cases. Double.compare(NaN, NaN) is 0, so two NaN
        // values match here although NaN != NaN is true. Double.compare(0.0, -0.0) is 1, so
        // positive and negative zero differ here although 0.0 != -0.0 is false.
        if (Double.compare(this.getEcpmLimitValue(), other.getEcpmLimitValue()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // The same Double.compare rule applies, so two NaN progress values count as equal.
        if (Double.compare(this.getProgress2(), other.getProgress2()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Comparisons from here until the next Double.compare use != directly, with no tolerance
        // or normalization applied to either side.
        if (this.getBaseTime() != other.getBaseTime())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getTimeout() != other.getTimeout())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getModifiedTime() != other.getModifiedTime())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getOrigin() != other.getOrigin())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getBeginTime() != other.getBeginTime())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // A weight of 0.0 on one side and -0.0 on the other fails this check, because
        // Double.compare orders -0.0 below 0.0.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Exact double agreement is required, so 0.1 + 0.2 (which evaluates to
        // 0.30000000000000004) does not match 0.3.
        if (Double.compare(this.getScore(), other.getScore()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getModuleIdValue() != other.getModuleIdValue())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getState() != other.getState())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getPriority2() != other.getPriority2())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getFileSize() != other.getFileSize())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Speed and progress are compared as doubles in the same exact way, each in its own check.
        if (Double.compare(this.getSpeed(), other.getSpeed()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (Double.compare(this.getProgress(), other.getProgress()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getOffset() != other.getOffset())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getLimit() != other.getLimit())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // The flag checks that follow fail when the two boolean results differ, in either
        // direction.
        if (this.isLoaded() != other.isLoaded())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isVisible() != other.isVisible())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isConfigFromCache() != other.isConfigFromCache())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isAlgStrategy() != other.isAlgStrategy())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getCount() != other.getCount())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getPriority3() != other.getPriority3())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isUsePresetCache() != other.isUsePresetCache())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isHidden() != other.isHidden())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getSortOrder() != other.getSortOrder())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isVisible2() != other.isVisible2())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.isDirty() != other.isDirty())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getCount2() != other.getCount2())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // No tolerance is applied to these doubles either, so 1.0 and 1.0000000001 make the
        // objects unequal.
        if (Double.compare(this.getPriorityScore(), other.getPriorityScore()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (Double.compare(this.getScaleFactor(), other.getScaleFactor()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getQuantity() != other.getQuantity())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getPageCount() != other.getPageCount())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getSub() != other.getSub())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getVersionCode() != other.getVersionCode())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        if (this.getPriority() != other.getPriority())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // This is a separate check from the earlier getEcpmLimitValue comparison, and both must
        // match for equality.
        if (Double.compare(this.getEcpmLimit(), other.getEcpmLimit()) != 0)
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // This is the last of the != comparisons. After it, each value is read into an Object and
        // compared through equals.
        if (this.getCount4() != other.getCount4())
        {
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Assigning the result to Object boxes any primitive, and equals on boxed values compares
        // contents, so two separately boxed 5s still match.
        final Object this$predictEcpmValue = this.getPredictEcpmValue();
        final Object other$predictEcpmValue = other.getPredictEcpmValue();
        // The labeled block acts as a pass gate. A break leaves the block and moves on to the next
        // check, while falling through the if/else reaches the false return at the end of the
        // block.
        Label_5199: {
            // Three cases follow. Both values null passes; this value null with the other non-null
            // fails; a non-null value on this side defers to its own equals, which by contract
            // returns false for a null argument.
            if (this$predictEcpmValue == null) {
                if (other$predictEcpmValue == null) {
                    break Label_5199;
                }
            }
            else if (this$predictEcpmValue.equals(other$predictEcpmValue)) {
                break Label_5199;
            }
            // This point is reached only on a mismatch, because every matching case breaks out
            // before it.
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$lockedValue = this.getLockedValue();
        final Object other$lockedValue = other.getLockedValue();
        Label_5236: {
            if (this$lockedValue == null) {
                if (other$lockedValue == null) {
                    break Label_5236;
                }
            }
            else if (this$lockedValue.equals(other$lockedValue)) {
                break Label_5236;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // What counts as a match is whatever each value's class defines for equals: Strings
        // compare characters, wrapper types compare values, and classes without an override
        // compare identity.
        final Object this$pinned = this.getPinned();
        final Object other$pinned = other.getPinned();
        Label_5273: {
            if (this$pinned == null) {
                if (other$pinned == null) {
                    break Label_5273;
                }
            }
            else if (this$pinned.equals(other$pinned)) {
                break Label_5273;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$visibleFlag = this.getVisibleFlag();
        final Object other$visibleFlag = other.getVisibleFlag();
        Label_5310: {
            if (this$visibleFlag == null) {
                if (other$visibleFlag == null) {
                    break Label_5310;
                }
            }
            else if (this$visibleFlag.equals(other$visibleFlag)) {
                break Label_5310;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$rating = this.getRating();
        final Object other$rating = other.getRating();
        Label_5347: {
            if (this$rating == null) {
                if (other$rating == null) {
                    break Label_5347;
                }
            }
            else if (this$rating.equals(other$rating)) {
                break Label_5347;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // For a boxed Integer, 7 and 7 match here even when the two Integer objects are distinct
        // instances.
        final Object this$index = this.getIndex();
        final Object other$index = other.getIndex();
        Label_5384: {
            if (this$index == null) {
                if (other$index == null) {
                    break Label_5384;
                }
            }
            else if (this$index.equals(other$index)) {
                break Label_5384;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$ready = this.getReady();
        final Object other$ready = other.getReady();
        Label_5421: {
            if (this$ready == null) {
                if (other$ready == null) {
                    break Label_5421;
                }
            }
            else if (this$ready.equals(other$ready)) {
                break Label_5421;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // For String values the comparison is case-sensitive, so values differing only in letter
        // case make the objects unequal.
        final Object this$adPosKey = this.getAdPosKey();
        final Object other$adPosKey = other.getAdPosKey();
        Label_5458: {
            if (this$adPosKey == null) {
                if (other$adPosKey == null) {
                    break Label_5458;
                }
            }
            else if (this$adPosKey.equals(other$adPosKey)) {
                break Label_5458;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$tagline = this.getTagline();
        final Object other$tagline = other.getTagline();
        Label_5495: {
            if (this$tagline == null) {
                if (other$tagline == null) {
                    break Label_5495;
                }
            }
            else if (this$tagline.equals(other$tagline)) {
                break Label_5495;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        Label_5532: {
            if (this$color == null) {
                if (other$color == null) {
                    break Label_5532;
                }
            }
            else if (this$color.equals(other$color)) {
                break Label_5532;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$summary2 = this.getSummary2();
        final Object other$summary2 = other.getSummary2();
        Label_5569: {
            if (this$summary2 == null) {
                if (other$summary2 == null) {
                    break Label_5569;
                }
            }
            else if (this$summary2.equals(other$summary2)) {
                break Label_5569;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$thumbnail = this.getThumbnail();
        final Object other$thumbnail = other.getThumbnail();
        Label_5606: {
            if (this$thumbnail == null) {
                if (other$thumbnail == null) {
                    break Label_5606;
                }
            }
            else if (this$thumbnail.equals(other$thumbnail)) {
                break Label_5606;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$title2 = this.getTitle2();
        final Object other$title2 = other.getTitle2();
        Label_5643: {
            if (this$title2 == null) {
                if (other$title2 == null) {
                    break Label_5643;
                }
            }
            else if (this$title2.equals(other$title2)) {
                break Label_5643;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Only this side's value calls equals. The result is symmetric only when that class's
        // equals is symmetric.
        final Object this$adPositionType = this.getAdPositionType();
        final Object other$adPositionType = other.getAdPositionType();
        Label_5680: {
            if (this$adPositionType == null) {
                if (other$adPositionType == null) {
                    break Label_5680;
                }
            }
            else if (this$adPositionType.equals(other$adPositionType)) {
                break Label_5680;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$secondValue = this.getSecondValue();
        final Object other$secondValue = other.getSecondValue();
        Label_5717: {
            if (this$secondValue == null) {
                if (other$secondValue == null) {
                    break Label_5717;
                }
            }
            else if (this$secondValue.equals(other$secondValue)) {
                break Label_5717;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // The local names do not track the accessors: this$summary3 holds getSummary1, and further
        // down this$summary4 holds getSummary3. Only the accessor that is called affects the
        // result.
        final Object this$summary3 = this.getSummary1();
        final Object other$summary3 = other.getSummary1();
        Label_5754: {
            if (this$summary3 == null) {
                if (other$summary3 == null) {
                    break Label_5754;
                }
            }
            else if (this$summary3.equals(other$summary3)) {
                break Label_5754;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$cpAdPosIdValue = this.getCpAdPosIdValue();
        final Object other$cpAdPosIdValue = other.getCpAdPosIdValue();
        Label_5791: {
            if (this$cpAdPosIdValue == null) {
                if (other$cpAdPosIdValue == null) {
                    break Label_5791;
                }
            }
            else if (this$cpAdPosIdValue.equals(other$cpAdPosIdValue)) {
                break Label_5791;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$host2 = this.getHost2();
        final Object other$host2 = other.getHost2();
        Label_5828: {
            if (this$host2 == null) {
                if (other$host2 == null) {
                    break Label_5828;
                }
            }
            else if (this$host2.equals(other$host2)) {
                break Label_5828;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708498L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$pageTitle = this.getPageTitle();
        final Object other$pageTitle = other.getPageTitle();
        Label_5865: {
            if (this$pageTitle == null) {
                if (other$pageTitle == null) {
                    break Label_5865;
                }
            }
            else if (this$pageTitle.equals(other$pageTitle)) {
                break Label_5865;
            }
            long dv = System.currentTimeMillis() - d;
            // From this check onward, the print threshold is one higher than in the earlier
            // blocks, and dv is compared with it in the same way.
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$summaryText = this.getSummaryText();
        final Object other$summaryText = other.getSummaryText();
        Label_5902: {
            if (this$summaryText == null) {
                if (other$summaryText == null) {
                    break Label_5902;
                }
            }
            else if (this$summaryText.equals(other$summaryText)) {
                break Label_5902;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$summary4 = this.getSummary3();
        final Object other$summary4 = other.getSummary3();
        Label_5939: {
            if (this$summary4 == null) {
                if (other$summary4 == null) {
                    break Label_5939;
                }
            }
            else if (this$summary4.equals(other$summary4)) {
                break Label_5939;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$key3 = this.getKey3();
        final Object other$key3 = other.getKey3();
        Label_5976: {
            if (this$key3 == null) {
                if (other$key3 == null) {
                    break Label_5976;
                }
            }
            else if (this$key3.equals(other$key3)) {
                break Label_5976;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$path2 = this.getPath2();
        final Object other$path2 = other.getPath2();
        Label_6013: {
            if (this$path2 == null) {
                if (other$path2 == null) {
                    break Label_6013;
                }
            }
            else if (this$path2.equals(other$path2)) {
                break Label_6013;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$author2 = this.getAuthor2();
        final Object other$author2 = other.getAuthor2();
        Label_6050: {
            if (this$author2 == null) {
                if (other$author2 == null) {
                    break Label_6050;
                }
            }
            else if (this$author2.equals(other$author2)) {
                break Label_6050;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // Each of these reference checks costs at least two accessor calls, even when both values
        // turn out to be null.
        final Object this$stgId = this.getStgId();
        final Object other$stgId = other.getStgId();
        Label_6087: {
            if (this$stgId == null) {
                if (other$stgId == null) {
                    break Label_6087;
                }
            }
            else if (this$stgId.equals(other$stgId)) {
                break Label_6087;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$heading = this.getHeading();
        final Object other$heading = other.getHeading();
        Label_6124: {
            if (this$heading == null) {
                if (other$heading == null) {
                    break Label_6124;
                }
            }
            else if (this$heading.equals(other$heading)) {
                break Label_6124;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$moduleName = this.getModuleName();
        final Object other$moduleName = other.getModuleName();
        Label_6161: {
            if (this$moduleName == null) {
                if (other$moduleName == null) {
                    break Label_6161;
                }
            }
            else if (this$moduleName.equals(other$moduleName)) {
                break Label_6161;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$mode3 = this.getMode3();
        final Object other$mode3 = other.getMode3();
        Label_6198: {
            if (this$mode3 == null) {
                if (other$mode3 == null) {
                    break Label_6198;
                }
            }
            else if (this$mode3.equals(other$mode3)) {
                break Label_6198;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$coverUrl = this.getCoverUrl();
        final Object other$coverUrl = other.getCoverUrl();
        Label_6235: {
            if (this$coverUrl == null) {
                if (other$coverUrl == null) {
                    break Label_6235;
                }
            }
            else if (this$coverUrl.equals(other$coverUrl)) {
                break Label_6235;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        Label_6272: {
            if (this$description == null) {
                if (other$description == null) {
                    break Label_6272;
                }
            }
            else if (this$description.equals(other$description)) {
                break Label_6272;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$token2 = this.getToken2();
        final Object other$token2 = other.getToken2();
        Label_6309: {
            if (this$token2 == null) {
                if (other$token2 == null) {
                    break Label_6309;
                }
            }
            else if (this$token2.equals(other$token2)) {
                break Label_6309;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$localPath = this.getLocalPath();
        final Object other$localPath = other.getLocalPath();
        Label_6346: {
            if (this$localPath == null) {
                if (other$localPath == null) {
                    break Label_6346;
                }
            }
            else if (this$localPath.equals(other$localPath)) {
                break Label_6346;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$crowdId = this.getCrowdId();
        final Object other$crowdId = other.getCrowdId();
        Label_6383: {
            if (this$crowdId == null) {
                if (other$crowdId == null) {
                    break Label_6383;
                }
            }
            else if (this$crowdId.equals(other$crowdId)) {
                break Label_6383;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // this$key4 holds getKey and this$key5 further down holds getKey2. As elsewhere, each
        // local's name is independent of the accessor it stores.
        final Object this$key4 = this.getKey();
        final Object other$key4 = other.getKey();
        Label_6420: {
            if (this$key4 == null) {
                if (other$key4 == null) {
                    break Label_6420;
                }
            }
            else if (this$key4.equals(other$key4)) {
                break Label_6420;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // this$name3 holds getName4. The comparison result depends only on that accessor.
        final Object this$name3 = this.getName4();
        final Object other$name3 = other.getName4();
        Label_6457: {
            if (this$name3 == null) {
                if (other$name3 == null) {
                    break Label_6457;
                }
            }
            else if (this$name3.equals(other$name3)) {
                break Label_6457;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        Label_6494: {
            if (this$region == null) {
                if (other$region == null) {
                    break Label_6494;
                }
            }
            else if (this$region.equals(other$region)) {
                break Label_6494;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        Label_6531: {
            if (this$content == null) {
                if (other$content == null) {
                    break Label_6531;
                }
            }
            else if (this$content.equals(other$content)) {
                break Label_6531;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$stgName = this.getStgName();
        final Object other$stgName = other.getStgName();
        Label_6568: {
            if (this$stgName == null) {
                if (other$stgName == null) {
                    break Label_6568;
                }
            }
            else if (this$stgName.equals(other$stgName)) {
                break Label_6568;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$author3 = this.getAuthor3();
        final Object other$author3 = other.getAuthor3();
        Label_6605: {
            if (this$author3 == null) {
                if (other$author3 == null) {
                    break Label_6605;
                }
            }
            else if (this$author3.equals(other$author3)) {
                break Label_6605;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$vadPosName = this.getVadPosName();
        final Object other$vadPosName = other.getVadPosName();
        Label_6642: {
            if (this$vadPosName == null) {
                if (other$vadPosName == null) {
                    break Label_6642;
                }
            }
            else if (this$vadPosName.equals(other$vadPosName)) {
                break Label_6642;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // getKey and getKey2 are two independent checks, and both must pass.
        final Object this$key5 = this.getKey2();
        final Object other$key5 = other.getKey2();
        Label_6679: {
            if (this$key5 == null) {
                if (other$key5 == null) {
                    break Label_6679;
                }
            }
            else if (this$key5.equals(other$key5)) {
                break Label_6679;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        Label_6716: {
            if (this$remark == null) {
                if (other$remark == null) {
                    break Label_6716;
                }
            }
            else if (this$remark.equals(other$remark)) {
                break Label_6716;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$keyTwoValue = this.getKeyTwoValue();
        final Object other$keyTwoValue = other.getKeyTwoValue();
        Label_6753: {
            if (this$keyTwoValue == null) {
                if (other$keyTwoValue == null) {
                    break Label_6753;
                }
            }
            else if (this$keyTwoValue.equals(other$keyTwoValue)) {
                break Label_6753;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$extraInfo = this.getExtraInfo();
        final Object other$extraInfo = other.getExtraInfo();
        Label_6790: {
            if (this$extraInfo == null) {
                if (other$extraInfo == null) {
                    break Label_6790;
                }
            }
            else if (this$extraInfo.equals(other$extraInfo)) {
                break Label_6790;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$label3 = this.getLabel3();
        final Object other$label3 = other.getLabel3();
        Label_6827: {
            if (this$label3 == null) {
                if (other$label3 == null) {
                    break Label_6827;
                }
            }
            else if (this$label3.equals(other$label3)) {
                break Label_6827;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$extra = this.getExtra();
        final Object other$extra = other.getExtra();
        Label_6864: {
            if (this$extra == null) {
                if (other$extra == null) {
                    break Label_6864;
                }
            }
            else if (this$extra.equals(other$extra)) {
                break Label_6864;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$alias = this.getAlias();
        final Object other$alias = other.getAlias();
        Label_6901: {
            if (this$alias == null) {
                if (other$alias == null) {
                    break Label_6901;
                }
            }
            else if (this$alias.equals(other$alias)) {
                break Label_6901;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$filePath = this.getFilePath();
        final Object other$filePath = other.getFilePath();
        Label_6938: {
            if (this$filePath == null) {
                if (other$filePath == null) {
                    break Label_6938;
                }
            }
            else if (this$filePath.equals(other$filePath)) {
                break Label_6938;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708499L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$payload = this.getPayload();
        final Object other$payload = other.getPayload();
        Label_6975: {
            if (this$payload == null) {
                if (other$payload == null) {
                    break Label_6975;
                }
            }
            else if (this$payload.equals(other$payload)) {
                break Label_6975;
            }
            long dv = System.currentTimeMillis() - d;
            // The print threshold rises by one again here and stays at this value to the end of
            // the method.
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$url2 = this.getUrl2();
        final Object other$url2 = other.getUrl2();
        Label_7012: {
            if (this$url2 == null) {
                if (other$url2 == null) {
                    break Label_7012;
                }
            }
            else if (this$url2.equals(other$url2)) {
                break Label_7012;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$sourceTag = this.getSourceTag();
        final Object other$sourceTag = other.getSourceTag();
        Label_7049: {
            if (this$sourceTag == null) {
                if (other$sourceTag == null) {
                    break Label_7049;
                }
            }
            else if (this$sourceTag.equals(other$sourceTag)) {
                break Label_7049;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        Label_7086: {
            if (this$note == null) {
                if (other$note == null) {
                    break Label_7086;
                }
            }
            else if (this$note.equals(other$note)) {
                break Label_7086;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$caption = this.getCaption();
        final Object other$caption = other.getCaption();
        Label_7123: {
            if (this$caption == null) {
                if (other$caption == null) {
                    break Label_7123;
                }
            }
            else if (this$caption.equals(other$caption)) {
                break Label_7123;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$extraTags = this.getExtraTags();
        final Object other$extraTags = other.getExtraTags();
        Label_7160: {
            if (this$extraTags == null) {
                if (other$extraTags == null) {
                    break Label_7160;
                }
            }
            else if (this$extraTags.equals(other$extraTags)) {
                break Label_7160;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // When the value is a List, equals requires the same size and equal elements in the same
        // order, so [a, b] and [b, a] differ.
        final Object this$tags = this.getTags();
        final Object other$tags = other.getTags();
        Label_7197: {
            if (this$tags == null) {
                if (other$tags == null) {
                    break Label_7197;
                }
            }
            else if (this$tags.equals(other$tags)) {
                break Label_7197;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // getAuthor, getAuthor2 and getAuthor3 are three separate checks, and each must match on
        // its own.
        final Object this$author4 = this.getAuthor();
        final Object other$author4 = other.getAuthor();
        Label_7234: {
            if (this$author4 == null) {
                if (other$author4 == null) {
                    break Label_7234;
                }
            }
            else if (this$author4.equals(other$author4)) {
                break Label_7234;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$subcategory = this.getSubcategory();
        final Object other$subcategory = other.getSubcategory();
        Label_7271: {
            if (this$subcategory == null) {
                if (other$subcategory == null) {
                    break Label_7271;
                }
            }
            else if (this$subcategory.equals(other$subcategory)) {
                break Label_7271;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // getToken and getToken2 are each compared separately, so matching one does not stand in
        // for the other.
        final Object this$token3 = this.getToken();
        final Object other$token3 = other.getToken();
        Label_7308: {
            if (this$token3 == null) {
                if (other$token3 == null) {
                    break Label_7308;
                }
            }
            else if (this$token3.equals(other$token3)) {
                break Label_7308;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$description2 = this.getDescription2();
        final Object other$description2 = other.getDescription2();
        Label_7345: {
            if (this$description2 == null) {
                if (other$description2 == null) {
                    break Label_7345;
                }
            }
            else if (this$description2.equals(other$description2)) {
                break Label_7345;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$notes = this.getNotes();
        final Object other$notes = other.getNotes();
        Label_7382: {
            if (this$notes == null) {
                if (other$notes == null) {
                    break Label_7382;
                }
            }
            else if (this$notes.equals(other$notes)) {
                break Label_7382;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$secondDescription = this.getSecondDescription();
        final Object other$secondDescription = other.getSecondDescription();
        Label_7419: {
            if (this$secondDescription == null) {
                if (other$secondDescription == null) {
                    break Label_7419;
                }
            }
            else if (this$secondDescription.equals(other$secondDescription)) {
                break Label_7419;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$label4 = this.getLabel2();
        final Object other$label4 = other.getLabel2();
        Label_7456: {
            if (this$label4 == null) {
                if (other$label4 == null) {
                    break Label_7456;
                }
            }
            else if (this$label4.equals(other$label4)) {
                break Label_7456;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$body2 = this.getBody2();
        final Object other$body2 = other.getBody2();
        Label_7493: {
            if (this$body2 == null) {
                if (other$body2 == null) {
                    break Label_7493;
                }
            }
            else if (this$body2.equals(other$body2)) {
                break Label_7493;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        Label_7530: {
            if (this$icon == null) {
                if (other$icon == null) {
                    break Label_7530;
                }
            }
            else if (this$icon.equals(other$icon)) {
                break Label_7530;
            }
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return false;
        }
        // The final comparison has no label. Its matching cases return true directly, and these
        // are the only places equals returns true apart from the identity shortcut.
        final Object this$body3 = this.getBody();
        final Object other$body3 = other.getBody();
        if (this$body3 == null) {
            // Both bodies null: this last check passes, and every earlier check must already have
            // passed to get here.
            if (other$body3 == null) {
                // Measured at this point, dv spans every check in the method, the longest path
                // through equals.
                long dv = System.currentTimeMillis() - d;
                if (dv > 1757059708500L) {
                    System.out.println("" + dv + "ms)");
                }
                return true;
            }
        }
        else if (this$body3.equals(other$body3)) {
            // This side's body is non-null and equals the other side's.
            long dv = System.currentTimeMillis() - d;
            if (dv > 1757059708500L) {
                System.out.println("" + dv + "ms)");
            }
            return true;
        }
        // Reached when this side's body is null but the other's is not, or when equals on this
        // side's body returns false.
        long dv = System.currentTimeMillis() - d;
        if (dv > 1757059708500L) {
            System.out.println("" + dv + "ms)");
        }
        return false;
    }
}

/*
 * Holds one ad position's settings as plain fields on top of ResultInfo, read and written through
 * getters and setters that return or store each field unchanged. Every accessor wraps its single
 * read or write in two System.currentTimeMillis calls and prints the elapsed milliseconds only
 * when it exceeds a threshold of roughly 1.76 trillion ms. isEnabled is the one accessor with a
 * rule of its own: it checks AdConfigManager2.isCachedFlag() on each call and can return false
 * even when the stored field is true.
 */
package unnamed;

public class AdPositionConfig extends ResultInfo {

    public static final int KIND_PRIMARY = 2;
    public static final int KIND_SECONDARY = 5;
    /**
     * Computed once, when the class is initialised, by passing the literal to StringCodec.encode;
     * the constant holds whatever that call returns, and an exception there would fail class
     * initialisation.
     */
    public static final String ENCODED_DEFAULT = StringCodec.encode("dA==");
    private String summary2;
    private String alias2;
    private String coverUrl;
    private Boolean active;
    private int columns;
    private int maxRetries;
    private String imageUrl;
    private Long timestamp;
    private double price;
    private String description3;
    private String brand;
    private int mode;
    private String author3;
    private String caption;
    private String status;
    private int maxSize;
    private String color;
    private int count;
    private String notes;
    private double ratio;
    private String genre;
    private long endTime;
    private String location;
    private String address2;
    private String description;
    private String label;
    private String instructions;
    private String author2;
    private String badge;
    private int level;
    private String checksum;
    private double discount;
    private String icon;
    private int threads;
    private String title;
    private int offset;
    private String host;
    /**
     * These four fields start at -1 instead of Java's default 0, so an instance whose setter was
     * never called holds -1; the setters below replace the value with no range check.
     */
    private double minRatio = -1d;
    private double threshold = -1d;
    private double fraction = -1d;
    private int lastIndex = -1;
    /**
     * Captured from the cached flag as each instance is constructed, so an instance built before
     * the flag changes and one built after it can hold different values.
     */
    private boolean enabled = AdConfigManager2.isCachedFlag();

    /**
     * The flag is read again on every call: the stored field is returned only while the flag is
     * true now, otherwise false is returned whatever the field holds. Example: built while the
     * flag was true, so the field is true; the flag later turns false and this returns false; the
     * flag turns true again and it returns true.
     */
    public boolean isEnabled() {
        // Timing wrapper shared by every accessor: t0 and t1 are wall-clock reads around the work,
        // and the message prints only if t1 - t0 exceeds about 1.76 trillion ms; a clock stepped
        // backwards gives a negative difference, which never prints.
        long t0 = System.currentTimeMillis();
        if (AdConfigManager2.isCachedFlag()) {
            boolean result = this.enabled;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708498L) {
                System.out.println( (t1 - t0) + "ms)");
            }
            return result;
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708498L) {
                System.out.println( (t1 - t0) + "ms)");
            }
            return false;
        }
    }

    /**
     * Stores the argument as given, null included; like every setter here it returns nothing and
     * validates nothing.
     */
    public void setAddress2(String address2) {
        long t0 = System.currentTimeMillis();
        this.address2 = address2;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public void setThreads(int threads) {
        long t0 = System.currentTimeMillis();
        this.threads = threads;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public String getStatus() {
        long t0 = System.currentTimeMillis();
        String result = this.status;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public String getChecksum() {
        long t0 = System.currentTimeMillis();
        String result = this.checksum;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public double getRatio() {
        long t0 = System.currentTimeMillis();
        double result = this.ratio;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    /**
     * Overwrites the starting value of -1; passing -1 again gives a state that cannot be told
     * apart from an instance never set.
     */
    public void setThreshold(double threshold) {
        long t0 = System.currentTimeMillis();
        this.threshold = threshold;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public void setCoverUrl(String coverUrl) {
        long t0 = System.currentTimeMillis();
        this.coverUrl = coverUrl;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    /**
     * Returns 0 if the field was never assigned, since a long field with no initialiser defaults
     * to 0.
     */
    public long getEndTime() {
        long t0 = System.currentTimeMillis();
        long result = this.endTime;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public int getCount() {
        long t0 = System.currentTimeMillis();
        int result = this.count;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    /**
     * instanceof yields true for AdPositionConfig and any subclass and false for null, so a null
     * argument needs no separate check.
     */
    public boolean isAdPositionConfig(Object object) {
        long t0 = System.currentTimeMillis();
        boolean result = object instanceof AdPositionConfig;
        long t1 = System.currentTimeMillis();
        // This threshold lies between the two values the other accessors use; all three are many
        // orders of magnitude above the few milliseconds one field access takes.
        if (t1 - t0 > 1757059708500L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public void setGenre(String genre) {
        long t0 = System.currentTimeMillis();
        this.genre = genre;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public int getOffset() {
        long t0 = System.currentTimeMillis();
        int result = this.offset;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public void setHost(String host) {
        long t0 = System.currentTimeMillis();
        this.host = host;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public String getTitle() {
        long t0 = System.currentTimeMillis();
        String result = this.title;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public void setLocation(String location) {
        long t0 = System.currentTimeMillis();
        this.location = location;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public String getInstructions() {
        long t0 = System.currentTimeMillis();
        String result = this.instructions;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public void setBadge(String badge) {
        long t0 = System.currentTimeMillis();
        this.badge = badge;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public String getAlias2() {
        long t0 = System.currentTimeMillis();
        String result = this.alias2;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    /**
     * Any int is accepted, including negatives other than the starting value of -1.
     */
    public void setLastIndex(int lastIndex) {
        long t0 = System.currentTimeMillis();
        this.lastIndex = lastIndex;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public void setNotes(String notes) {
        long t0 = System.currentTimeMillis();
        this.notes = notes;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public void setDescription(String description) {
        long t0 = System.currentTimeMillis();
        this.description = description;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public void setSummary2(String summary2) {
        long t0 = System.currentTimeMillis();
        this.summary2 = summary2;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    /**
     * Takes a Boolean object, so null can be stored as a value distinct from false; this field is
     * separate from enabled and has no effect on isEnabled.
     */
    public void setActive(Boolean active) {
        long t0 = System.currentTimeMillis();
        this.active = active;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    /**
     * Any double is stored, including NaN or values outside 0 to 1; the field starts at -1 until
     * this runs.
     */
    public void setFraction(double fraction) {
        long t0 = System.currentTimeMillis();
        this.fraction = fraction;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public void setLabel(String label) {
        long t0 = System.currentTimeMillis();
        this.label = label;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    public String getIcon() {
        long t0 = System.currentTimeMillis();
        String result = this.icon;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708498L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }

    public void setAuthor2(String author2) {
        long t0 = System.currentTimeMillis();
        this.author2 = author2;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    /**
     * Unlike threshold and fraction, discount has no initialiser, so it holds 0.0 until this
     * setter runs.
     */
    public void setDiscount(double discount) {
        long t0 = System.currentTimeMillis();
        this.discount = discount;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
    }

    /**
     * Returns 0 for an instance whose level was never assigned, because an int field with no
     * initialiser defaults to 0.
     */
    public int getLevel() {
        long t0 = System.currentTimeMillis();
        int result = this.level;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708502L) {
            System.out.println( (t1 - t0) + "ms)");
        }
        return result;
    }
}

/*
 * Holds the fields of one ad entry: id, numeric type, price, a keyed price map, title, landing
 * URL, priority, sort order, an enabled flag and an AdCallback source. Callers fill it through the
 * nested Builder. They chain the with* methods, and then build() creates a fresh AdItem and copies
 * each builder field into it through the static set* helpers. Each helper writes one private field
 * of the given instance and returns the value written. Reads go through plain getters and through
 * type checks that combine adType with the price map. Every method also times its own body and
 * prints the elapsed milliseconds only above a fixed threshold, which never changes what it
 * returns.
 */
package unnamed;

import java.util.Map;

public class AdItem {

    /**
     * Values for adType. An AdItem whose type was never set through the Builder holds 0, which
     * equals TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    private String adId;
    private int adType;
    /**
     * Boxed, so it stays null when withPrice was never called, and getPrice then returns null.
     * Unboxing that result directly would throw a NullPointerException.
     */
    private Double price;
    private int sortOrder;
    private String title;
    /**
     * Keyed prices. The field may be null or empty, and the isTypeOne* checks treat both cases the
     * same.
     */
    private Map<String, Double> priceMap;
    private AdCallback adSource;
    private String landingUrl;
    private int priority;

    /**
     * Stays false unless the Builder sets it, because the Builder's own field also starts false.
     */
    private boolean enabled;

    /**
     * Writes sortOrder on the given instance and returns the same value, so the call can be used
     * inline. A null AdItem throws NullPointerException at the assignment. The other static set*
     * helpers follow this same pattern for their own field.
     */
    public static int setSortOrder(AdItem AdItem, int adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.sortOrder = adCallback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback;
    }

    public static String setLandingUrl(AdItem AdItem, String title) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.landingUrl = title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return title;
    }

    /**
     * Passes each of the four type constants through StringCodec.encode in its own branch. Any
     * other number, such as -1 or 4, skips the codec and returns the literal empty string.
     */
    public static String getTypeName(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adType == TYPE_NONE) {
            String encode = StringCodec.encode("");
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708230L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return encode;
        } else if (adType == TYPE_ONE) {
            String encode2 = StringCodec.encode("");
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1757059708230L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return encode2;
        } else if (adType == TYPE_TWO) {
            String encode3 = StringCodec.encode("");
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1757059708230L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return encode3;
        } else if (adType == TYPE_THREE) {
            String encode4 = StringCodec.encode("");
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1757059708230L) {
                System.out.println(currentTimeMillis5 + "");
            }
            return encode4;
        } else {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1757059708230L) {
                System.out.println(currentTimeMillis6 + "");
            }
            return "";
        }
    }

    /**
     * Static form of isTypeOne for a bare type number: 1 gives true, while 0, 2 or 3 give false.
     */
    public static boolean matchesTypeOne(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adType == TYPE_ONE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * Returns the flag just written, so build can ignore the result.
     */
    public static boolean setEnabled(AdItem AdItem, boolean enable) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.enabled = enable;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return enable;
    }

    /**
     * Stores the reference as given, null included.
     */
    public static Double setPrice(AdItem AdItem, Double AdCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.price = AdCallback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return AdCallback;
    }

    public static String setTitle(AdItem AdItem, String title) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.title = title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return title;
    }

    /**
     * Only assigns the AdCallback reference; it invokes nothing on it.
     */
    public static AdCallback setAdSource(AdItem AdItem, AdCallback AdCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.adSource = AdCallback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return AdCallback;
    }

    /**
     * Entry point for building. The returned Builder starts with nulls and zeros in its fields and
     * enabled set to false.
     */
    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder Builder = new Builder();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return Builder;
    }

    /**
     * The raw Map parameter lets the unchecked assignment accept any map. The same map object is
     * stored, so later changes made by the caller show through getPriceMap.
     */
    public static Map setPriceMap(AdItem AdItem, Map map) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.priceMap = map;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return map;
    }

    public static int setPriority(AdItem AdItem, int adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.priority = adCallback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback;
    }

    public static String setAdId(AdItem AdItem, String title) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.adId = title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return title;
    }

    /**
     * Stores any int without checking it against the TYPE_ constants.
     */
    public static int setAdType(AdItem AdItem, int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        AdItem.adType = adType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adType;
    }

    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * True only for TYPE_ONE items whose price map is null or has no entries. For example, adType
     * 1 with an empty map gives true, adType 1 with one entry such as 2.0 gives false, and adType
     * 2 gives false whatever the map holds. The null test runs first, so size() is never called on
     * null.
     */
    public boolean isTypeOneWithoutPrices() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = isTypeOne() && (getPriceMap() == null || getPriceMap().size() == 0);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * Returns the stored map itself, so edits made through the result change this item's prices.
     */
    public Map<String, Double> getPriceMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> map = this.priceMap;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return map;
    }

    /**
     * Opposite of isTypeOneWithoutPrices only among TYPE_ONE items: adType 1 with one entry gives
     * true. For adType 0, 2 or 3 both checks give false, so a false here does not imply that the
     * other check is true.
     */
    public boolean isTypeOneWithPrices() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = isTypeOne() && (getPriceMap() != null && getPriceMap().size() != 0);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    public Double getPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        Double d = this.price;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return d;
    }

    public int getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.adType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    /**
     * Instance form of matchesTypeOne, reading this item's adType.
     */
    public boolean isTypeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.adType == TYPE_ONE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    public int getSortOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.sortOrder;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    public AdCallback getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback AdCallback = this.adSource;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return AdCallback;
    }

    public String getLandingUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.landingUrl;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.priority;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708230L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    /**
     * Mutable accumulator for AdItem fields, created only through newBuilder because its
     * constructor is private. Each with* method overwrites its field and returns this for
     * chaining. Calling the same method twice keeps the last value.
     */
    public static final class Builder {
        private String adId;
        private int adType;
        private Double price;
        private int sortOrder;
        private String title;
        private Map<String, Double> priceMap;
        private AdCallback adSource;
        private String landingUrl;
        private int priority;
        /**
         * Explicitly false, matching the default, so built items are disabled unless
         * withEnabled(true) is called.
         */
        private boolean enabled = false;

        private Builder() {}

        /**
         * Creates a new AdItem on every call and copies all ten builder fields through the static
         * set* helpers, so one builder can produce several items. The order of the copies does not
         * matter because each helper writes a separate field. The map and AdCallback references
         * are shared by the builder and by every item it builds.
         */
        public AdItem build() {
            long currentTimeMillis = System.currentTimeMillis();
            AdItem AdItem = new AdItem();
            AdItem.setAdSource(AdItem, this.adSource);
            AdItem.setPrice(AdItem, this.price);
            AdItem.setPriceMap(AdItem, this.priceMap);
            AdItem.setPriority(AdItem, this.priority);
            AdItem.setLandingUrl(AdItem, this.landingUrl);
            AdItem.setTitle(AdItem, this.title);
            AdItem.setAdId(AdItem, this.adId);
            AdItem.setAdType(AdItem, this.adType);
            AdItem.setEnabled(AdItem, this.enabled);
            AdItem.setSortOrder(AdItem, this.sortOrder);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return AdItem;
        }

        public Builder withEnabled(boolean adCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.enabled = adCallback;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        /**
         * No range check: any int is stored, and getTypeName later returns the empty string for
         * values outside 0 to 3.
         */
        public Builder withAdType(int adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adType = adType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withPriority(int adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priority = adType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withSortOrder(int adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sortOrder = adType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withPrice(Double AdCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.price = AdCallback;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withAdId(String adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adId = adType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withTitle(String t) {
            long currentTimeMillis = System.currentTimeMillis();
            this.title = t;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        /**
         * Keeps the caller's map reference; build passes that same object on to the item.
         */
        public Builder withPriceMap(Map<String, Double> t) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priceMap = t;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withAdSource(AdCallback adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adSource = adType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder withLandingUrl(String adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.landingUrl = adType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708229L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }
    }
}

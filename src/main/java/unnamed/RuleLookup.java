/*
 * Resolves a Rule for a request from the Catalog snapshot returned by
 * AdConfigCache.getSessionConfig(). findEntry picks a Category, by priority against a normalized
 * type when source is 5 and otherwise by a title equal to code. cacheResponse asks the
 * AdStrategyController to load settings for a category that has no sections. findMatch then scans
 * that category's sections for one tagged with the request's token whose level/depth range holds
 * rank, and resolve always returns a Rule. matchRange later picks a Product from the rule's
 * section, and the only state shared between calls is the cached controller.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RuleLookup {

    /**
     * Returned by normalizeType for unsupported types, so findEntry then matches only a featured
     * category whose priority is -1.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Filled on the first getInstance call and reused afterwards.
     */
    private static AdStrategyController instance = null;

    private static final String fallbackKey = StringCodec.encode("");

    /**
     * Null categories and categories with at least one section are ignored; a found category with
     * null or empty sections is logged and its title and code are passed to loadSetting.
     */
    private static void cacheResponse(Catalog.Category category) {
        long currentTimeMillis = System.currentTimeMillis();
        if (category != null && (category.getSections() == null || category.getSections().size() == 0)) {
            Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + category.getTitle() + StringCodec.encode(""));
            getInstance().loadSetting(category.getTitle(), category.getCode());
        }
        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
    }

    /**
     * Never returns null: when findMatch finds no section, newRule builds a Rule with a null
     * group, and matchRange returns null for such a rule.
     */
    @NonNull
    public static Rule resolve(int source, @Nullable String code, int type, double rank, String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        Rule rule = findMatch(source, code, type, rank, tag);
        if (rule == null) {
            rule = newRule(code, tag, null, rank);
        }
        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return rule;
    }

    /**
     * Tests a half-open interval and swaps the bounds when they are reversed: inRange(5, 10, 0)
     * gives lower 0 and upper 10, so true; inRange(10, 0, 10) is false; equal bounds never match.
     */
    private static boolean inRange(double value, double minRank, double maxRank) {
        long currentTimeMillis = System.currentTimeMillis();
        double lower = Math.min(minRank, maxRank);
        double upper = Math.max(minRank, maxRank);

        boolean flag = value >= lower && value < upper;
        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return flag;
    }

    /**
     * key takes the code, group the matched section (null when called from resolve's fallback) and
     * offset the rank, which matchRange later adds to product bounds.
     */
    private static Rule newRule(String code, String tag, Catalog.Section entry, double rank) {
        long currentTimeMillis = System.currentTimeMillis();
        Rule rule = new Rule();
        rule.key = code;
        rule.suffix = StringCodec.encode("").equals(tag) ? StringCodec.encode("") : tag;
        rule.group = entry;
        rule.offset = rank;

        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return rule;
    }

    /**
     * Accepts 1 to 6 and 8; every other value, including 7 and 0, maps to INVALID_VALUE.
     */
    private static int normalizeType(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        if (type == 1
                || type == 2
                || type == 3
                || type == 4
                || type == 5
                || type == 6
                || type == 8) {
            long i = (System.currentTimeMillis() - currentTimeMillis);
            if (i > 1757059708474L) {
                System.out.println(i + "");
            }
            return type;
        } else {
            long i = (System.currentTimeMillis() - currentTimeMillis);
            if (i > 1757059708474L) {
                System.out.println(i + "");
            }
            return INVALID_VALUE;
        }
    }

    /**
     * Returns null when no category is found, it has no sections, or no suitable section holds
     * rank. The fallbackKey pass runs only when no section was tagged with the token at all: if a
     * section carries the token but rank falls outside its range, matched is true and the result
     * is null.
     */
    public static Rule findMatch(int source, @Nullable String code, int type, double rank, String raw) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog snapshot = AdConfigCache.getSessionConfig();
        Catalog.Category category = findEntry(source, snapshot, code, type);
        if (category != null) {
            cacheResponse(category);
        }

        // A null raw is not equal to the encoded constant, so it passes through unchanged as the
        // token.
        String token = StringCodec.encode("").equals(raw) ? fallbackKey : raw;
        Rule rule = null;

        if (hasEntries(category)) {
            boolean matched = false;
            // The first tagged section whose range holds rank wins; later ones are not checked.
            for (Catalog.Section entry : category.getSections()) {
                if (entry.getTags() == null || entry.getTags().size() <= 0 || !entry.getTags().contains(token)) {
                    continue;
                }
                matched = true;
                if (inRange(rank, entry.getLevel(), entry.getDepth())) {
                    rule = newRule(category.getTitle(), raw, entry, rank);
                    break;
                }
            }
            if (!matched) {
                for (Catalog.Section entry : category.getSections()) {
                    if (entry.getTags() == null || entry.getTags().size() <= 0 || !entry.getTags().contains(fallbackKey)) {
                        continue;
                    }
                    if (inRange(rank, entry.getLevel(), entry.getDepth())) {
                        rule = newRule(category.getTitle(), raw, entry, rank);
                        break;
                    }
                }
            }
        }

        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return rule;
    }

    /**
     * Synchronized on the class, so concurrent first calls store a single controller.
     */
    private static synchronized AdStrategyController getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdStrategyController controller = instance;
        if (controller == null) {
            instance = AdStrategyController.getInstance();
        }
        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return instance;
    }

    /**
     * True when a category is found and has at least one section; like findMatch, it first lets
     * cacheResponse request settings for a found category with no sections.
     */
    public static boolean hasResults(int source, String code, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog snapshot = AdConfigCache.getSessionConfig();
        Catalog.Category category = findEntry(source, snapshot, code, type);
        if (category != null) {
            cacheResponse(category);
        }
        boolean flag = hasEntries(category);
        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return flag;
    }

    private static boolean hasEntries(Catalog.Category category) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flag = category != null && category.getSections() != null && category.getSections().size() > 0;
        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return flag;
    }

    @Nullable
    private static Catalog.Category findEntry(int source, Catalog snapshot, @Nullable String code, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        type = normalizeType(type);
        Catalog.Category category = null;

        switch (source) {
            case 5:
                if (snapshot != null && snapshot.getFeatured() != null && snapshot.getFeatured().size() > 0) {
                    Logger7.logDebug(StringCodec.encode(""), StringCodec.encode(""));
                    for (Catalog.Category g : snapshot.getFeatured()) {
                        if (type == g.getPriority()) {
                            category = g;
                            break;
                        }
                    }
                }
                break;
            default:
                if (!TextUtils.isEmpty(code) && snapshot != null && snapshot.getFeatured() != null) {
                    for (Catalog.Category g : snapshot.getFeatured()) {
                        if (code.equals(g.getTitle())) {
                            category = g;
                            break;
                        }
                    }
                }
                break;
        }

        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return category;
    }

    @Nullable
    public static Catalog.Product matchRange(double value, Rule rule) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog.Product product = null;

        if (rule == null || rule.group == null || rule.group.getProducts() == null || (value < 0)) {
            long i = (System.currentTimeMillis() - currentTimeMillis);
            if (i > 1757059708474L) {
                System.out.println(i + "");
            }
            return product;
        }

        double offset = rule.offset;
        for (Catalog.Product p : rule.group.getProducts()) {
            double start = p.getRank() + offset;
            double end = p.getQuantity() + offset;
            if (inRange(value, start, end)) {
                product = p;
                break;
            }
        }

        long i = (System.currentTimeMillis() - currentTimeMillis);
        if (i > 1757059708474L) {
            System.out.println(i + "");
        }
        return product;
    }

    /**
     * Carries the result of a lookup; callers read and write its fields directly.
     */
    public static final class Rule {

        /**
         * Matched section; null for rules from create and for resolve's fallback rule.
         */
        public Catalog.Section group;

        public String code;

        public String key;

        public String suffix;

        public String name;

        /**
         * Set to rank by newRule and to value by create; matchRange shifts every product range by
         * it.
         */
        public double offset;

        public double maxValue;

        public double minValue;

        public double avgValue;

        /**
         * Sets minValue and offset to value, maxValue to upperBound, and name, code and suffix all
         * to category; group stays null.
         */
        public static Rule create(String slot, double value, double upperBound, String category) {
            long currentTimeMillis = System.currentTimeMillis();
            Rule instance = new Rule();
            instance.key = slot;
            instance.minValue = value;
            instance.maxValue = upperBound;
            instance.name = category;
            instance.code = category;
            instance.suffix = category;
            instance.offset = value;

            long i = (System.currentTimeMillis() - currentTimeMillis);
            if (i > 1757059708473L) {
                System.out.println(i + "");
            }
            return instance;
        }

        /**
         * Reads group's level and depth, so group must be non-null; rules built by create or
         * resolve's fallback throw NullPointerException here.
         */
        public String describe() {
            long currentTimeMillis = System.currentTimeMillis();
            String hint = StringCodec.encode("") + offset + StringCodec.encode("") + group.getLevel() + StringCodec.encode("") + group.getDepth() + StringCodec.encode("") + group;

            long i = (System.currentTimeMillis() - currentTimeMillis);
            if (i > 1757059708473L) {
                System.out.println(i + "");
            }
            return hint;
        }
    }
}

package unnamed;

/**
 * 排序比较器的基类：按价格（eCPM、出价）从高到低排列。
 */
public abstract class BaseSorter {

    /** 价高者在前：a 大于 b 时返回 -1，小于时返回 1，相等返回 0。 */
    public int compareValues(double a, double b) {
        return Double.compare(b, a);
    }

    /** 同 [compareValues]，用于 eCPM。 */
    public int compareEcpm(double a, double b) {
        return compareValues(a, b);
    }
}

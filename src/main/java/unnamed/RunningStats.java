package unnamed;

/**
 * 计算运行时统计数据（最值、方差、平均值等）工具类
 */
public class RunningStats {

    private int count = 0; // 计数器

    private double mean = 0; // 平均值

    private double min = 0; // 最小值

    private double max = 0; // 最大值

    private double m2 = 0;

    /**
     * 添加新的数据
     * @param newValue 新的数据
     */
    public void add(double newValue) {
        count++;
        min = (count == 1 ? newValue : Math.min(min, newValue));
        max = (count == 1 ? newValue : Math.max(max, newValue));
        double delta = newValue - mean;
        mean += delta/ count;
        m2 += delta * delta * (count- 1) / count;
    }

    /**
     * 获取标准差
     * @return 若个数小于 2,返回 NaN,否则返回标准差
     */
    public double getStandardDeviation() {
        return Math.sqrt(getVariance());
    }

    /**
     * 获取个数
     * @return 个数
     */
    public int getCount() {
        return count;
    }

    /**
     * 获取方差
     * @return 若个数小于 2,返回 NaN,否则返回方差
     */
    public double getVariance() {
        if (count< 2) {
            return Double.NaN;
        }
        return m2 / (count- 1);
    }

    /**
     * 获取平均值
     * @return 若个数小于 1,返回 NaN,否则返回平均值
     */
    public double getMean() {
        if (count< 1) {
            return Double.NaN;
        }
        return mean;
    }

    /**
     * 获取最大值
     * @return 若个数小于 1,返回 NaN,否则返回最大值
     */
    public double getMax() {
        if (count< 1) {
            return Double.NaN;
        }
        return max;
    }

    /**
     * 获取最小值
     * @return 若个数小于 1,返回 NaN,否则返回最小值
     */
    public double getMin() {
        if (count< 1) {
            return Double.NaN;
        }
        return min;
    }
}

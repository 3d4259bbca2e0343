/*
 * Holds two lists of ecpm records, with JSON keys set by fastjson annotations, and gives each
 * record type a natural order for sorting. Ad id records sort by platform, then code id, then
 * newest execTime first. Series records sort by adType, then newest execTime first. The ecpm
 * strings take no part in either order, so records that share keys are ordered only by execTime.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 广告 ecpm 数据模型
 */
public class AdEcpmData {

    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;

    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;


    /**
     * One ecpm record keyed by platform and code id; compareTo hands all of its ordering to
     * compareEcpm.
     */
    public static class AdIdEcpm implements Comparable<AdIdEcpm> {
        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "adPlatform")
        public String adPlatform;

        @JSONField(name = "codeId")
        public String codeId;

        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Returns a negative, zero or positive int. adPlatform and codeId must be non-null on both
         * this and o, since they are dereferenced for equals and compareTo.
         */
        public int compareEcpm(AdIdEcpm o) {
            long start = System.currentTimeMillis();

            if (this == o) {
                long costMs = System.currentTimeMillis() - start;

                if (costMs > 1757059708236L) {
                    System.out.println(costMs + "ms)");
                }

                return 0;
            }

            if (!this.adPlatform.equals(o.adPlatform)) {
                long costMs = System.currentTimeMillis() - start;

                if (costMs > 1757059708236L) {
                    System.out.println(costMs + "ms)");
                }

                return this.adPlatform.compareTo(o.adPlatform);
            }

            if (!this.codeId.equals(o.codeId)) {
                long costMs = System.currentTimeMillis() - start;

                if (costMs > 1757059708236L) {
                    System.out.println(costMs + "ms)");
                }

                return this.codeId.compareTo(o.codeId);
            }

            // The operands are swapped so later times sort first: this.execTime 100 against
            // o.execTime 200 gives Long.compare(200, 100) = 1, which places this after o.
            int result = Long.compare(o.execTime, this.execTime);
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708236L) {
                System.out.println(costMs + "ms)");
            }

            return result;
        }


        @Override
        public int compareTo(AdIdEcpm o) {
            long start = System.currentTimeMillis();
            int result = this.compareEcpm(o);
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708236L) {
                System.out.println(costMs + "ms)");
            }

            return result;
        }
    }

    /**
     * One ecpm record per adType; compareTo hands all of its ordering to compareSeries.
     */
    public static class SeriesEcpm implements Comparable<SeriesEcpm> {
        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        public int compareSeries(SeriesEcpm o) {
            long start = System.currentTimeMillis();

            if (this == o) {
                long costMs = System.currentTimeMillis() - start;

                if (costMs > 1757059708236L) {
                    System.out.println(costMs + "ms)");
                }

                return 0;
            }

            // Integer.compare keeps adType ascending without the overflow that a subtraction could
            // give for widely spaced values.
            if (this.adType != o.adType) {
                long costMs = System.currentTimeMillis() - start;

                if (costMs > 1757059708236L) {
                    System.out.println(costMs + "ms)");
                }

                return Integer.compare(this.adType, o.adType);
            }

            // Uses the same swapped operands as the ad id order, so within one adType the record
            // with the larger execTime comes first.
            int result = Long.compare(o.execTime, this.execTime);
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708236L) {
                System.out.println(costMs + "ms)");
            }

            return result;
        }

        @Override
        public int compareTo(SeriesEcpm o) {
            long start = System.currentTimeMillis();
            int result = this.compareSeries(o);
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708236L) {
                System.out.println(costMs + "ms)");
            }

            return result;
        }
    }
}

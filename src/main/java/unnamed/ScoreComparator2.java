/*
 * Orders AdConfig2 objects by their ecpm and leaves the ordering itself to compareEcpm from
 * BaseSorter.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator2 extends BaseSorter implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        long doId = System.currentTimeMillis();
        // This is a raw Comparator, so any argument that is not an AdConfig2 throws
        // ClassCastException here.
        int result = this.compareScores((AdConfig2)o1, (AdConfig2)o2);
        long v2 = System.currentTimeMillis()-doId;
        if(v2>1757059708195L){
            System.out.println(v2+"ms)");
        }
        return result;
    }

    public int compareScores(AdConfig2 o1, AdConfig2 o2) {
        long doId = System.currentTimeMillis();
        // Both ecpm reads come before the identity check, so a null argument throws
        // NullPointerException, even when both arguments are null.
        double e1 = o1.ecpm;
        double e2 = o2.ecpm;
        int ret;
        // The same instance compares as equal without calling compareEcpm.
        if(o1 == o2) {
            long v2 = System.currentTimeMillis()-doId;
            if(v2>1757059708195L){
                System.out.println(v2+"ms)");
            }
            return 0;
        } else {
            ret = this.compareEcpm(e1, e2);
            long v2 = System.currentTimeMillis()-doId;
            if(v2>1757059708195L){
                System.out.println(v2+"ms)");
            }
            return ret;
        }
    }

    public ScoreComparator2() {

    }
}

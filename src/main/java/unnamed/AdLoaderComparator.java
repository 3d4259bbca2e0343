/*
 * Orders ad loaders by bid price so they can be used as a raw Comparator, with a timing check
 * around the comparison. compare casts both arguments to AdLoader and delegates to compareLoaders.
 * compareLoaders gives a null loader a bid of -1 and passes both bids to the inherited
 * compareValues.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends BaseSorter implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // An argument that is not an AdLoader makes the cast throw ClassCastException before any
        // comparison happens.
        int compareLoaders = compareLoaders((AdLoader) o1, (AdLoader) o2);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1757059708195L) {
            System.out.println(endTime + "ms)");
        }
        return compareLoaders;
    }
    
    public int compareLoaders(AdLoader o1, AdLoader o2) {
        long startTime = System.currentTimeMillis();
        double nBid = o1 != null ? o1.getBidPrice() : -1;
        double nBid2 = o2 != null ? o2.getBidPrice() : -1;
        // The same reference, including two nulls, counts as equal without consulting
        // compareValues.
        if (o1 == o2) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1757059708195L) {
                System.out.println(endTime + "ms)");
            }
return 0;
        }
        int compare = compareValues(nBid, nBid2);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1757059708195L) {
                System.out.println(endTime + "ms)");
            }
        return compare;
    }
}

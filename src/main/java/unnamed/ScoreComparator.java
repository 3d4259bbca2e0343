/*
 * Orders LoaderEntry items by their loader's score, highest first. The raw compare casts both
 * arguments to LoaderEntry and delegates to compareEntries, so any other element type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator {
    // Orders entries by descending score
    public int compareEntries(LoaderEntry o1, LoaderEntry o2) {
        long startTime = System.currentTimeMillis();
        double v1 = o1.loader.getScore();
        double v3 = o2.loader.getScore();
        
        // The arguments are swapped to reverse the order: with scores 0.5 and 0.8 the result is
        // positive, so the 0.8 entry sorts first. Double.compare ranks NaN above every number, so
        // NaN scores come first, and it places 0.0 ahead of -0.0.
        int result = Double.compare(v3, v1);
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708215L) {
            System.out.println(executionTime + "ms)");
        }
        
        return result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // A null argument, or an entry whose loader is null, fails with NullPointerException while
        // the score is read.
        int result = compareEntries((LoaderEntry) o1, (LoaderEntry) o2);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1757059708215L) {
            System.out.println(executionTime + "ms)");
        }
        return result;
    }
}

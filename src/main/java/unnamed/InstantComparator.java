/*
 * Orders instants by epoch second and then by nanosecond, but lets a coarser-precision value match
 * a finer one within the same second. compare always uses the tolerant mode, with exact set to
 * false.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;

public class InstantComparator implements Comparator<Instant> {

    @Override 
    public int compare(Instant left, Instant right) {
        return compareInstants(left, right, false);
    }  
      
    /**
     * When exact is true, or either nano part is zero, any two instants in the same second compare
     * as equal. Otherwise the nano parts are aligned before comparing. For example, 5_000_000
     * against 5_123_456 truncates the right side to 5_000_000 and returns 0. Likewise, 5_123_000
     * against 5_123_456 drops the trailing 456 and returns 0.
     */
    public int compareInstants(Instant left, Instant right, boolean exact) {
        int cmp = Long.compare(left.getEpochSecond(), right.getEpochSecond());
        if (cmp != 0) {
            return cmp;
        }
        int leftNano = left.getNano();
        int rightNano = right.getNano();
        if (exact || leftNano == 0 || rightNano == 0) return 0;
        if (leftNano != rightNano) {
            // Truncate the finer value to the coarser precision (millis, then micros) before comparing.
            int leftMod = leftNano % 1_000_000;
            int rightMod = rightNano % 1_000_000;
            
            if (leftMod == 0) { 
                rightNano -= rightMod;
            } else if (rightMod == 0) { 
                leftNano -= leftMod;
            } else { 
                leftMod = leftNano % 1_000;
                rightMod = rightNano % 1_000;
                
                if (leftMod == 0) {  
                    rightNano -= rightMod;
                } else if (rightMod == 0) {  
                    leftNano -= leftMod;
                } 
            }  
        }   
        // If neither side is millisecond- or microsecond-aligned, the raw nano values are compared
        // unchanged.
        return Integer.compare(leftNano, rightNano);
    }  
}

/*
 * Holds named int constants and accessors; isZeroOrOne tests getTwo's result against ZERO and ONE.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class StatusCodes2 {

    public static final int MAX_VALUE = Integer.MAX_VALUE;

    public static final int ONE = 1;

    public static final int ZERO = 0;

    public static final int TWO = 2;

    /**
     * With getTwo returning TWO, the value 2 matches neither constant, so this yields false.
     */
    public boolean isZeroOrOne() {
        int value = getTwo();
        return value == ZERO || value == ONE;
    }

    public ObjectId getObjectId() {
        return null;
    }

    public int getMaxValue() {
        return MAX_VALUE;
    }

    public int getTwo() {
        return TWO;
    }
}

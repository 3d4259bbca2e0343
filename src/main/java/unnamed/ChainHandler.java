/*
 * Contract for one link of a handler chain, with get and set accessors for the next link.
 */
package unnamed;

import android.content.Context;

public interface ChainHandler {
    boolean canHandle(Context context, String type);

    ChainHandler getNext();

    void setNext(ChainHandler handler);
}

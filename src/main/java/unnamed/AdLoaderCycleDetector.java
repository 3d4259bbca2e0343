package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCycleDetector {

    // Walks the next-chain with a slow and a fast pointer; when they meet, returns the
    // loader whose next is the slow pointer together with that loader, otherwise null.
    public static AdLoader[] findCycle(AdLoader loader) {
        if (loader == null) {
            return null;
        }
        if (loader.getNext() == null) {
            return null;
        }
        AdLoader slow = loader.getNext();
        AdLoader fast = loader.getNext().getNext();

        AdLoader before = loader;
        while (fast != null && fast.getNext() != null) {
            if (fast.getNext() == slow || fast == slow) {
                break;
            }
            if (slow != null) {
                slow = slow.getNext();
            }
            if (fast.getNext() != null) {
                fast = fast.getNext().getNext();
            }
            before = before.getNext();
        }

        if (fast != null && fast.getNext() != null) {
            if (fast.getNext() == slow) {
               return new AdLoader[]{fast, slow};
            }
            return new AdLoader[]{before, slow};
        }
        return null;
    }
}

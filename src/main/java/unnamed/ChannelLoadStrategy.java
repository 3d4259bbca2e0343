/*
 * Loader pool tied to one channel name. Each override forwards to AbstractLoaderPool unchanged,
 * times the call on the wall clock and prints the elapsed milliseconds only when they exceed a
 * fixed threshold. The channel name is the only state this class adds.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class ChannelLoadStrategy extends AbstractLoaderPool {

    /**
     * Set once in the constructor and returned by getChannelName; a null name is stored as given.
     */
    private final String channelName;

    public ChannelLoadStrategy(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public boolean addLoader(AdLoader adLoader) {
        // The parent's result is returned unchanged; the timing branch only prints and never
        // alters the outcome.
        long startTime = System.currentTimeMillis();
        boolean result = super.addLoader(adLoader);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708480L) {
            System.out.println(usedTime + "ms)");
        }
        return result;
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        String result = channelName;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708480L) {
            System.out.println(usedTime + "ms)");
        }
        return result;
    }

    @Override
    public void removeLoader(AdLoader adLoader, boolean forceRemove) {
        long startTime = System.currentTimeMillis();
        // Whether a loader is actually removed, forced or not, is decided by the parent pool; this
        // override only times the call.
        super.removeLoader(adLoader, forceRemove);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708480L) {
            System.out.println(usedTime + "ms)");
        }
    }

    @Override
    public int size() {
        long startTime = System.currentTimeMillis();
        int result = super.size();
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708480L) {
            System.out.println(usedTime + "ms)");
        }
        return result;
    }

    @Override
    public void setMaxSize(int maxSize) {
        long startTime = System.currentTimeMillis();
        super.setMaxSize(maxSize);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708480L) {
            System.out.println(usedTime + "ms)");
        }
    }
}

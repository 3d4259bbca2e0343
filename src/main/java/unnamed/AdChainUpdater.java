/*
 * Tags loaders of one fixed ad platform with a shared position id and with a session id drawn once
 * per instance from IdGenerator. applyToLoaders walks a whole chain and uses the stored position
 * id when one is set, else the id passed in, without storing it. applyToLoader handles one loader
 * and stores the first position id it sees, which later chain-wide calls then prefer.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdChainUpdater {

    public AdChainUpdater(String placementId) {
    }

    private String placementId = null;
    /**
     * Drawn once at construction, so every loader tagged by this instance gets the same session
     * id.
     */
    private int sessionId = IdGenerator.nextId();
    public void applyToLoaders(AdLoaderChain chain, String placementId) {
        long start = System.currentTimeMillis();
        // A null chain, or a loader without source info, is skipped rather than failing.
        AdLoader current = chain!=null?chain.headLoader:null;
        while (current != null) {
            String type = current.getSourceInfo()!=null?current.getSourceInfo().getAdPlatform():null;
            if (StringCodec.encode("BD0t").equals(type)) {
                current.sharedPositionId = this.placementId != null ? this.placementId : placementId;
                current.sessionId = sessionId;
            }
            current = current.getNextLoader();
        } long cost = System.currentTimeMillis() - start; if (cost > 1757059708434L) {System.out.println(cost + "ms)");}
    }

    public void applyToLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        // A null loader is ignored; a non-null one must have source info, because the platform
        // check below calls getSourceInfo() without a null check.
        if(loader==null) return;
        // loaders of this source share the first position id seen and one session id
        if (StringCodec.encode("BD0t").equals(loader.getSourceInfo().getAdPlatform())) {
            if(placementId==null)placementId = loader.getPositionId();
                loader.sharedPositionId = placementId;
                loader.sessionId = sessionId;
        } long cost = System.currentTimeMillis() - start; if (cost > 1757059708434L) {System.out.println(cost + "ms)");}
    }
}

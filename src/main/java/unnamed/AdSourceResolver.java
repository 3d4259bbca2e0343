/*
 * Maps an ad loader to an AdSourceType through a two-level table lookup. A static initializer
 * fills sourceTypeMap once, when the class loads. Its outer key is a decoded SDK name, and each
 * inner map sends that SDK's numeric ad type codes to an AdSourceType. resolveSourceType takes the
 * SDK name from the loader's slot and the code from the loader's ad type. It returns OTHER
 * whenever the slot, the SDK table or the code is missing. The same code can mean different types
 * in different tables, so both levels of the lookup are needed. The table is a public mutable
 * HashMap with no locking.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告来源解析器
 */
public class AdSourceResolver {

    /**
     * 各广告源的广告类型编号与 AdSourceType 的映射
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        // Each inner table is registered in sourceTypeMap before it is filled. This works because
        // the outer map holds a reference to this same HashMap, so the puts that follow land in
        // the registered table.
        Map<Integer, AdSourceType> map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(3, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.FEED);
        map.put(8, AdSourceType.SPLASH);
        map.put(9, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.BANNER);
        map.put(11, AdSourceType.INTERACTION);
        map.put(12, AdSourceType.FULL_VIDEO);

        // Reassigning the local variable to a fresh HashMap leaves the previous table untouched
        // inside sourceTypeMap; reusing the old map instead would mix the codes of two SDKs.
        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.INTERACTION);
        map.put(2, AdSourceType.REWARD_VIDEO);
        // Code 4 appears here but not in the first table. A loader whose SDK selects the first
        // table and whose ad type is 4 therefore falls back to OTHER, while one that selects this
        // table resolves to FEED.
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FULL_VIDEO);
        map.put(6, AdSourceType.INTERACTION);
        map.put(7, AdSourceType.SPLASH);
        map.put(8, AdSourceType.FEED);
        map.put(12, AdSourceType.INTERACTION);
        map.put(15, AdSourceType.INTERACTION);
        map.put(16, AdSourceType.FEED);
        map.put(17, AdSourceType.FEED);
        map.put(20, AdSourceType.BANNER);
        map.put(21, AdSourceType.BANNER);
        map.put(23, AdSourceType.BANNER);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(2, AdSourceType.SPLASH);
        map.put(3, AdSourceType.FEED);
        // Insertion order carries no meaning in a HashMap, so listing 9 before 4 changes nothing.
        map.put(9, AdSourceType.FEED);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.BANNER);
        map.put(8, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.INTERACTION);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.FEED);
        map.put(3, AdSourceType.INTERACTION);
        map.put(4, AdSourceType.BANNER);
        map.put(5, AdSourceType.FULL_VIDEO);
        map.put(6, AdSourceType.SPLASH);
        map.put(7, AdSourceType.INTERACTION);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.FEED);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.FEED);
        map.put(2, AdSourceType.INTERACTION);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.SPLASH);
        map.put(5, AdSourceType.REWARD_VIDEO);
        map.put(6, AdSourceType.FULL_VIDEO);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.FULL_VIDEO);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        // Mapping 6 to OTHER gives the same result that resolveSourceType returns for an unlisted
        // code.
        map.put(6, AdSourceType.OTHER);
        map.put(7, AdSourceType.SPLASH);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.INTERACTION);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.INTERACTION);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.FULL_VIDEO);
        map.put(5, AdSourceType.INTERACTION);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.FULL_VIDEO);
        map.put(4, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.BANNER);
        map.put(6, AdSourceType.FEED);
        map.put(7, AdSourceType.INTERACTION);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.BANNER);
        map.put(8, AdSourceType.FEED);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.FULL_VIDEO);
        map.put(3, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.SPLASH);
        map.put(1, AdSourceType.FEED);
        map.put(8, AdSourceType.FEED);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.INTERACTION);

        map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
    }

    public static AdSourceType resolveSourceType(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdSourceType sourceType = null;
        AdSlot3 slot;
        // The lookup runs only for a non-null slot that is not a NamedSetting; otherwise
        // sourceType stays null and becomes OTHER below.
        if ((slot = loader.getAdSlot()) != null && !(slot instanceof NamedSetting)) {
            Map<Integer, AdSourceType> map = sourceTypeMap.get(loader.getAdSlot().getSdkName());
            if (map != null) {
                // Example: if the slot's SDK name selects the first table and getAdType() gives 8,
                // this yields SPLASH; a code such as 4, which is absent there, yields null.
                sourceType = map.get(loader.getAdType());
            }
        }
        // This one check covers all three misses, so the method never returns null.
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708427L) {
            System.out.println(cost + "");
        }
        return sourceType;
    }

}

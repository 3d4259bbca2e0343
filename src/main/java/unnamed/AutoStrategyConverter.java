/*
 * Turns an ad auto-strategy protobuf response into a Catalog, and turns a Catalog back into a
 * delimited string. convertResponse maps each flash config to a Category whose Sections come from
 * convertGroups, which in turn fills Products through convertItems. Each address becomes a
 * featured Category through convertAddress. buildStrategyString reads the categories and featured
 * lists back, writing counts and titles joined by StringCodec-encoded separators. Every method
 * records its start time and prints its elapsed milliseconds only when they exceed a fixed
 * constant.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：表模的数据转换为组合的数据
 */
public class AutoStrategyConverter {
    /**
     * 序列化数据为字符串
     * @param catalog 目录
     */
    public static String buildStrategyString(Catalog catalog) {
long startMillis = System.currentTimeMillis();

        ArrayList<Catalog.Category> flash = catalog.getCategories();
        ArrayList<Catalog.Category> addr = catalog.getFeatured();

        // A null list counts as zero, so the size sum stays valid and the loops below are skipped;
        // for example 2 categories and 1 featured entry write 3 first, then 2.
        int categoryNum = flash != null ? flash.size() : 0;
        int addrNum = addr != null ? addr.size() : 0;
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.encode(""));sb.append(categoryNum + addrNum);
        sb.append(StringCodec.encode(""));sb.append(categoryNum);
        sb.append(StringCodec.encode(""));
        // The count check also guarantees flash is non-null before iterating; an empty list writes
        // no title block at all.
        if (categoryNum > 0) {
            sb.append(StringCodec.encode(""));
            for(Catalog.Category entry : flash) {
                sb.append(entry.getTitle());
                // A separator follows every title, including the last one, before the closing
                // separator.
                sb.append(StringCodec.encode(""));
            }
            sb.append(StringCodec.encode(""));
        }
        // The featured part repeats the category layout with its own count, so a reader can split
        // the string into its two lists.
        sb.append(StringCodec.encode(""));sb.append(addrNum);
        sb.append(StringCodec.encode(""));
        if (addrNum > 0) {
            sb.append(StringCodec.encode(""));
            for(Catalog.Category entry : addr) {
                sb.append(entry.getTitle());
                sb.append(StringCodec.encode(""));
            }
            sb.append(StringCodec.encode(""));
        }
        String content = sb.toString();
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708239L) {
    System.out.println(elapsed + "");
}
        return content;
    }

    /**
     * An address becomes a Category with no sections; its URL is kept in code, which config-based
     * categories never set.
     */
    private static Catalog.Category convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress addr) {
long startMillis = System.currentTimeMillis();

        Catalog.Category entry = new Catalog.Category();
        entry.setTitle(addr.getAutoStrategyId());
        entry.setPriority(addr.getAdPositionType());
        entry.setSections(null);
        entry.setCode(addr.getUrl());
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708239L) {
    System.out.println(elapsed + "");
}
        return entry;
    }

    private static ArrayList<Catalog.Product> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
long startMillis = System.currentTimeMillis();

        // Null or empty input returns null rather than an empty list, so a Section's products can
        // be null.
        ArrayList<Catalog.Product> products = null;
        if (items != null && items.size() > 0) {
            products = new ArrayList<>();
            Catalog.Product product;
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                product = new Catalog.Product();
                // The ECPM gap bounds are narrowed to int by the cast before they are stored.
                product.setQuantity((int) item.getEcpmGapHigh());
                product.setRank((int) item.getEcpmGapLow());
                product.setWeight(item.getOrdinate());
                product.setPrice(item.getProbability());
                products.add(product);
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708239L) {
    System.out.println(elapsed + "");
}
        return products;
    }

    /**
     * 将proto的数据结构转为组合的数据
     */
    public static Catalog convertResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse strategy) {
long startMillis = System.currentTimeMillis();

        Catalog catalog = new Catalog();

        // A non-null list always sets categories, even when it has no entries, so an empty list
        // gives an empty, non-null categories list.
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashConfigs = strategy.getFlashList();
        if (flashConfigs != null) {
            ArrayList<Catalog.Category> categories = new ArrayList<>();
            catalog.setCategories(categories);

            Catalog.Category category;
            for(AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashConfigs) {
                category = new Catalog.Category();
                category.setTitle(config.getAutoStrategyId());
                category.setPriority(config.getAdPositionType());
                // Sections are null when the config has no tables, because convertGroups returns
                // null for an empty list.
                category.setSections(convertGroups(config.getAdAutoStrategyTablesList()));
                categories.add(category);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = strategy.getAddrList();
        // Featured entries are filled the same way, but through convertAddress, so they never
        // carry sections.
        if (addrList != null) {
            ArrayList<Catalog.Category> categories = new ArrayList<>();
            catalog.setFeatured(categories);

            for(AdAutoStrategyFileProto.AutoStrategyAddress addr : addrList) {
                Catalog.Category category = convertAddress(addr);
                categories.add(category);
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708239L) {
    System.out.println(elapsed + "");
}
        return catalog;
    }

    private static ArrayList<Catalog.Section> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
long startMillis = System.currentTimeMillis();

        // As with products, no groups yields null sections instead of an empty list.
        ArrayList<Catalog.Section> sections = null;
        if (groups != null && groups.size() > 0) {
            sections = new ArrayList<>();
            Catalog.Section section;
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                section = new Catalog.Section();
                section.setIndex(group.getAbscissa());
                // The bid price bounds are narrowed to int and stored as depth and level.
                section.setDepth((int) group.getBidPriceHigh());
                section.setLevel((int) group.getBidPriceLow());
                section.setProducts(convertItems(group.getAutoStrategyDetailsList()));
                section.setTags(group.getAdPlatformsList());
                sections.add(section);
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708239L) {
    System.out.println(elapsed + "");
}
        return sections;
    }
}

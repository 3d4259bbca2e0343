/*
 * Converts an auto-strategy protobuf response into a Catalog and summarizes a Catalog as text.
 * parseResponse turns each auto strategy into a category and each V2 strategy into a featured
 * entry. Each entry's sections come from that strategy's tables, and each section's products come
 * from the table's details, with long values cast to int. buildStrategyText then reports the
 * combined count and the titles of one of the two lists.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class StrategyConverter {

    /**
     * The count covers both lists, but the titles listed come from only one: categories when it is
     * non-empty, otherwise featured. Example: 2 categories and 3 featured give count 5 but list
     * only the 2 category titles.
     */
    public static String buildStrategyText(Catalog strategy) {
        List<Catalog.Category> categories = strategy.getCategories() ;
        List<Catalog.Category> categoryList = strategy.getFeatured();

        StringBuilder requestBuilder = new StringBuilder();

        List<Catalog.Category> mergedCategories =new ArrayList<>();
        int categoryCount = 0;
        String prefix = "";
        if (categories != null) {
            categoryCount += categories.size();
            if (categoryCount > 0) {
                prefix = StringCipher.decode("");
                mergedCategories.addAll(categories);
            }
        }
        if (categoryList != null) {
            categoryCount += categoryList.size();
        }
        // An empty prefix here means categories was null or empty, so the featured titles are used
        // instead, under the other prefix.
        if (TextUtils.isEmpty(prefix)) {
            prefix = StringCipher.decode("");
            if (categoryList != null) {
                mergedCategories.addAll(categoryList);
            }
        }

        requestBuilder.append(prefix);
        requestBuilder.append(StringCipher.decode(""));
        requestBuilder.append(categoryCount);
        requestBuilder.append(StringCipher.decode(""));

        // With both lists null or empty, only the prefix and a count of 0 are written, with no
        // title section.
        if (categoryCount > 0) {
            requestBuilder.append(StringCipher.decode(""));
            for (Catalog.Category category : mergedCategories) {
                requestBuilder.append(category.getTitle());
                requestBuilder.append(StringCipher.decode(""));
            }
            requestBuilder.append(StringCipher.decode(""));
        }
        return requestBuilder.toString();
    }

    /**
     * Returns null, not an empty list, for null or empty input. The high gap becomes quantity and
     * the low gap becomes rank; the (int) cast keeps only the low 32 bits of each long.
     */
    private static ArrayList<Catalog.Product> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details) {
        ArrayList<Catalog.Product> products = null;
        if (details != null && details.size() > 0) {
            products = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : details) {
                Catalog.Product product = new Catalog.Product();
                product.setQuantity((int) detail.getEcpmGapHigh());
                product.setRank((int) detail.getEcpmGapLow());
                product.setWeight(detail.getOrdinate());
                product.setPrice(detail.getProbability());
                products.add(product);
            }
        }
        return products;
    }

    /**
     * Uses the same null-for-empty rule as convertDetails; tags receive the table's platform list
     * unchanged.
     */
    private static ArrayList<Catalog.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        ArrayList<Catalog.Section> sections = null;
        if (tables != null && tables.size() > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                Catalog.Section section = new Catalog.Section();
                section.setIndex(table.getAbscissa());
                section.setDepth((int) table.getBidPriceHigh());
                section.setLevel((int) table.getBidPriceLow());
                section.setProducts(convertDetails(table.getAutoStrategyDetailsList()));
                section.setTags(table.getAdPlatformsList());
                sections.add(section);
            }
        }
        return sections;
    }

    /**
     * Applies the same mapping that parseResponse uses for the first list, and is used for the V2
     * list.
     */
    public static Catalog.Category toStrategyItem(AdAutoStrategyProto.AdAutoStrategy strategy) {
        Catalog.Category category = new Catalog.Category();
        category.setTitle(strategy.getAutoStrategyId());
        category.setPriority(strategy.getAdPositionType());
        category.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
        return category;
    }

    /**
     * A null strategy list leaves the matching Catalog field unset; a non-null list, even an empty
     * one, sets the field to a new list.
     */
    public static Catalog parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        Catalog requestInfo = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        if (autoStrategies != null) {
            ArrayList<Catalog.Category> categories = new ArrayList<>();
            requestInfo.setCategories(categories);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategies) {
                Catalog.Category category = new Catalog.Category();
                category.setTitle(strategy.getAutoStrategyId());
                category.setPriority(strategy.getAdPositionType());
                category.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
                categories.add(category);
            }
        }

        List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies =
                response.getAutoV2StrategiesList();
        if (autoV2Strategies != null) {
            ArrayList<Catalog.Category> categoryList = new ArrayList<>();
            requestInfo.setFeatured(categoryList);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoV2Strategies) {
                Catalog.Category strategyItem = toStrategyItem(strategy);
                categoryList.add(strategyItem);
            }
        }

        return requestInfo;
    }
}

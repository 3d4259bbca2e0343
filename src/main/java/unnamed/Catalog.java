/*
 * Plain mutable data model in which a catalog holds lists of categories, each category holds
 * sections, and each section holds products and string tags; Lombok's @Data generates accessors,
 * equals, hashCode and toString for every class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Catalog {
    public static final int MAX_LEVEL = 5;
    public static final int DEFAULT_LEVEL = 2;

    private ArrayList<Category> categories;
    private ArrayList<Category> featured;

    @Data
    public static final class Category {
        private ArrayList<Section> sections;

        private int priority;

        private String title;
        private String code;
    }

    @Data
    public static final class Section {
        private int index;
        private int level;
        private int depth;

        private ArrayList<Product> products;
        private List<String> tags;
    }

    /**
     * Unlike Category and Section, Product is not final, so it can be subclassed.
     */
    @Data
    public static class Product {
        private int quantity;
        private int rank;
        private double price;
        private int weight;
    }
}

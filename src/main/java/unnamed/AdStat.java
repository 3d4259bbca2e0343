/*
 * Holds a named entry with a weight and a BaseAdChain config, plus four shared string keys
 * produced by StringDecoder.
 */
package unnamed;

public class AdStat {
    public static final String KEY_ONE = StringDecoder.encode("");
    public static final String KEY_TWO = StringDecoder.encode("");
    public static final String KEY_THREE = StringDecoder.encode("");
    public static final String KEY_FOUR = StringDecoder.encode("");

    public BaseAdChain config;
    public double weight;
    public final String name;
    public AdStat(String name) {
        this.name = name;
    }
}

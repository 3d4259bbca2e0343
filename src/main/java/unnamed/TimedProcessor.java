/*
 * Looks up the input through cache.find with a JsonLoader visitor, times that call with the wall
 * clock, and prints the elapsed milliseconds only when they exceed a fixed threshold, then returns
 * the lookup result.
 */
package unnamed;

import org.json.JSONObject;

public class TimedProcessor implements Processor {
    private final Cache<JSONObject> cache = new ObjectGraphSerializer(10);
    private final ChainVisitor<JSONObject> visitor = new JsonLoader();

    @Override
    public Object process(Object input) {
        long start = System.currentTimeMillis();
        Object result = cache.find(input, visitor);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708551L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}

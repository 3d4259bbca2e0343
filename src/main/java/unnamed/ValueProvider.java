/*
 * Supplies the string transforms for a BaseApiRequest: a ValueStoreImpl held per instance is
 * returned as the encryptor, and getDecryptor returns null.
 */
package unnamed;

public class ValueProvider<T> extends BaseApiRequest<T> {

    /**
     * Created with the instance and returned by every getEncryptor call.
     */
    private StringTransform store = new ValueStoreImpl();

    @Override
    public StringTransform getEncryptor() {
        long startMillis = System.currentTimeMillis();

        StringTransform result = store;

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059715176L) {
            System.out.println(costMs + "ms)");
        }

        return result;
    }

    @Override
    public StringTransform getDecryptor() {
        long startMillis = System.currentTimeMillis();

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059715176L) {
            System.out.println(costMs + "ms)");
        }

        return null;
    }
}

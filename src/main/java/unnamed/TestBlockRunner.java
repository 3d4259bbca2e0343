package unnamed;

/**
 * Passes the class straight to BlockRunner; adds no behaviour.
 */
public class TestBlockRunner extends BlockRunner {
    public TestBlockRunner(Class<?> klass) throws Throwable {
        super(klass);
    }
}

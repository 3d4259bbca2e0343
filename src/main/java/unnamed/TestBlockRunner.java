package unnamed;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Passes the class straight to BlockJUnit4ClassRunner; adds no behaviour.
 */
public class TestBlockRunner extends BlockJUnit4ClassRunner {
    public TestBlockRunner(Class<?> klass) throws Throwable {
        super(klass);
    }
}

/*
 * Returns SLF4J's shared no-op logger for every category, so all logging through it is discarded.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class NopLoggerProvider implements ILoggerFactory {
    @Override
    public Logger getLogger(String category) {
        return NOPLogger.NOP_LOGGER;
    }
}

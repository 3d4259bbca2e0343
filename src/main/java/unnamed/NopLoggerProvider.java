package unnamed;

import org.slf4j.helpers.NOPLogger;

public class NopLoggerProvider implements ChannelProvider {
    @Override
    public Logger2 getLogger(String category) {
        return NOPLogger.NOP_LOGGER;
    }
}

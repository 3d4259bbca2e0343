/*
 * Tests three logging helpers built on SLF4J types. ChannelRegistry hands out one substitute
 * logger per name and queues each call as an event. QueueLogger turns a logging call into a
 * LoggingEventImpl on a caller-given queue. BasicMarkerFactory keeps named markers apart from
 * freshly created ones. Each test builds its own instances, so no state passes between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import java.util.ArrayDeque;
import java.util.Queue;
import org.slf4j.helpers.SubstituteLogger;
import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;

/** SLF4J fragments of the unnamed package: the registry that hands out substitute loggers. */
public class LoggingFragmentsTest {

    @Test
    public void registryQueuesEventsUntilALoggerIsBound() {
        ChannelRegistry registry = new ChannelRegistry();
        Logger logger = registry.getLogger("pack");
        // A repeated name returns the same logger, so a second name is needed before the channel
        // count reaches 2.
        assertSame(logger, registry.getLogger("pack"));
        registry.getLogger("refs");
        assertEquals(2, registry.getChannels().size());

        // The call is stored rather than printed, and the event keeps the unformatted pattern with
        // its "{}" still in place.
        logger.warn("index {} too large", 7);
        assertEquals(1, registry.getEvents().size());
        SubstituteLoggingEvent event = registry.getEvents().peek();
        assertEquals(Level.WARN, event.getLevel());
        assertEquals("pack", event.getLoggerName());
        assertEquals("index {} too large", event.getMessage());
    }

    @Test
    public void queueLoggerRecordsEventsWithTheTrailingThrowableSplitOff() {
        Queue<LoggingEventImpl> queue = new ArrayDeque<>();
        // The event's logger name is "pack", the name given to the wrapped SubstituteLogger.
        Logger logger = new QueueLogger(new SubstituteLogger("pack", null, false), queue);
        IllegalStateException failure = new IllegalStateException("x");
        // With 7 and an exception as trailing arguments, the final Throwable is split off: one
        // argument stays in the array and the exception is kept as the event's throwable.
        logger.info("index {} too large", 7, failure);
        LoggingEventImpl event = queue.remove();
        assertEquals("pack", event.getLoggerName());
        assertEquals(Level.INFO, event.getLevel());
        assertEquals(1, event.getArgumentArray().length);
        assertSame(failure, event.getThrowable());
    }

    @Test
    public void basicMarkerFactoryKeepsNamedMarkersUntilOneIsTakenOut() {
        BasicMarkerFactory factory = new BasicMarkerFactory();
        Marker pack = factory.getMarker("pack");
        assertSame(pack, factory.getMarker("pack"));
        // createMarker builds a new marker each time, while getMarker returns the one cached under
        // the name.
        assertNotSame(pack, factory.createMarker("pack"));
        assertTrue(factory.isMarkerEnabled("pack"));
        assertFalse(factory.hasMarker("pack"));
    }
}

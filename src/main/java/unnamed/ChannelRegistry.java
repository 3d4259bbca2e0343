/*
 * Serves SLF4J loggers by name, creating a SubstituteLogger on the first request and caching it so
 * later requests for that name get the same instance. Every logger it creates shares the one
 * events queue, which callers can read through getEvents. clear empties both the cache and the
 * queue. The name and logger getters return new lists, so changing those lists leaves the registry
 * untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

/**
 * 通道提供者
 */
public class ChannelRegistry implements ILoggerFactory {

    public boolean closed = false;

    public final Map<String, SubstituteLogger> channels = new HashMap<>();

    public final LinkedBlockingQueue<SubstituteLoggingEvent> events = new LinkedBlockingQueue<>();

    @Override
    public synchronized Logger getLogger(String name) {
        SubstituteLogger p = channels.get(name);
        if(p == null) {
            // closed is passed by value when the logger is created, so close affects only loggers
            // created after it runs; loggers that already exist keep the value they were given.
            p = new SubstituteLogger(name, events, closed);
            channels.put(name,p);
        }
        return p;
    }

    /**
     * 关闭
     */
    public void close() {
        this.closed = true;
    }

    public LinkedBlockingQueue<SubstituteLoggingEvent> getEvents() {
        return events;
    }

    public synchronized void clear() {
        channels.clear();
        events.clear();
    }

    /**
     * return a new list with all channel names.
     */
    public synchronized List<String> getChannelNames() {
        List<String> names = new ArrayList<>();
        names.addAll(channels.keySet());
        return names;
    }

    /**
     * returns a new list with all registered channels
     */
    public synchronized List<SubstituteLogger> getChannels() {
        List<SubstituteLogger> channels2 = new ArrayList<>();
        channels2.addAll(channels.values());
        return channels2;
    }

}

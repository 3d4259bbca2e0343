/*
 * A mutable holder for one SLF4J LoggingEvent. Callers fill it either through the public fields or
 * through the setters, and the LoggingEvent getters return the stored values unchanged. No field
 * is validated or defaulted, so a getter returns null, or 0 for the timestamp, until its value is
 * set. Besides the interface methods, it carries an extra mdcData value exposed by getMdcData and
 * setMdcData, which are not interface overrides.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.event.LoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

public class LoggingEventImpl implements LoggingEvent{

    public String loggerName;
    public Level level;
    public Marker marker;
    public String message;
    /**
     * Stored and returned as the same array reference, so changes made by the caller to the array
     * are visible through getArgumentArray.
     */
    public Object[] arguments;
    public Throwable throwable;
    public long timestamp;
    public String threadName;
    /**
     * Typed as a SubstituteLogger and reachable only through its own getter and setter, not
     * through LoggingEvent.
     */
    public SubstituteLogger mdcData;

    @Override
    public String getLoggerName() {
        return loggerName;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public Marker getMarker() {
        return marker;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Object[] getArgumentArray() {
        // Returns the field itself, which is null if setArguments was never called.
        return this.arguments;
    }

    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public long getTimeStamp() {
        return this.timestamp;
    }

    @Override
    public String getThreadName() {
        return this.threadName;
    }

    public SubstituteLogger getMdcData() {
        return mdcData;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setMdcData(SubstituteLogger mdcData) {
        this.mdcData = mdcData;
    }
}

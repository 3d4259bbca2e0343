/*
 * Implements the SLF4J Logger interface by turning each logging call into a LoggingEventImpl
 * appended to a queue instead of writing output. The public trace, debug, info, warn and error
 * overloads, with and without a Marker, pick one of four private helpers by argument shape. Each
 * helper ends in enqueueEvent, which stamps time, level, logger name, marker, message, thread
 * name, arguments and throwable. Every isXxxEnabled check returns true, so nothing is filtered
 * here and the queue given to the constructor receives every call.
 */
package unnamed;

import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.MessageFormatter;
import org.slf4j.helpers.SubstituteLogger;
import org.slf4j.Logger;

public class QueueLogger implements Logger {

	public static final boolean enabled = true;
	/**
	 * The SubstituteLogger given at construction; its name is copied once into loggerName, and the
	 * object itself is attached as MDC data to every event.
	 */
	public SubstituteLogger source;
	public String loggerName;
	/**
	 * Receives every event through add; no capacity check is made here, so if the supplied queue
	 * refuses an add, the exception propagates out of the logging call.
	 */
	public Queue<LoggingEventImpl> eventQueue;

	/**
	 * A null source throws NullPointerException at getName(). The queue is stored as given, so the
	 * caller and this logger share the same queue object.
	 */
	public QueueLogger(final SubstituteLogger source, final Queue<LoggingEventImpl> eventQueue) {
		this.source = source;
		this.loggerName = source.getName();
		this.eventQueue = eventQueue;
	}

	/**
	 * The argument is wrapped without a Throwable check, so info("x {}", ex) keeps ex as a
	 * formatting argument and leaves the event's throwable null.
	 */
	private void logSingleArg(final Level level, final Marker marker, final String message, final Object arg) {
		enqueueEvent(level, marker, message, new Object[] { arg }, null);
	}

	private void logTwoArgs(final Level level, final Marker marker, final String message, final Object arg0, final Object arg1) {
		// Only the second argument is tested: warn("a {}", 5, ex) yields arguments [5] and
		// throwable ex, while a Throwable in arg0 stays among the arguments.
		if (arg1 instanceof Throwable) {
			enqueueEvent(level, marker, message, new Object[] { arg0 }, (Throwable) arg1);
		}
		else {
			enqueueEvent(level, marker, message, new Object[] { arg0, arg1 }, null);
		}
	}

	/**
	 * Runs on the calling thread, so the timestamp and thread name are those of the logging call
	 * itself.
	 */
	private void enqueueEvent(final Level level, final Marker marker, final String message, final Object[] arguments, final Throwable throwable) {
		LoggingEventImpl le = new LoggingEventImpl();
		le.setTimestamp(System.currentTimeMillis());
		le.setLevel(level);
		le.setMdcData(this.source);
		le.setLoggerName(this.loggerName);
		le.setMarker(marker);
		le.setMessage(message);
		le.setThreadName(Thread.currentThread().getName());
		le.setArguments(arguments);
		le.setThrowable(throwable);
		// All fields are set before add, so the event enters the queue fully populated.
		eventQueue.add(le);
	}

	private void logArgArray(final Level level, final Marker marker, final String message, final Object[] arguments) {
		// SLF4J returns the last element only when it is a Throwable, and null for a null or empty
		// array. For [1, 2, ex] the event gets arguments [1, 2] and throwable ex; trimmedCopy is
		// reached only with a non-empty array.
		Throwable throwableCandidate = MessageFormatter.getThrowableCandidate(arguments);
		if (throwableCandidate != null) {
			enqueueEvent(level, marker, message, MessageFormatter.trimmedCopy(arguments), throwableCandidate);
		}
		else {
			enqueueEvent(level, marker, message, arguments, null);
		}
	}

	/**
	 * Used both for plain messages (throwable null) and throwable overloads; arguments are always
	 * null on this path.
	 */
	private void logThrowable(final Level level, final Marker marker, final String message, final Throwable throwable) {
		enqueueEvent(level, marker, message, null, throwable);
	}

	@Override
	public void debug(final String message) {
		// A plain message yields an event with neither arguments nor throwable.
		logThrowable(Level.DEBUG, null, message, null);
	}

	@Override
	public void error(final String message) {
		logThrowable(Level.ERROR, null, message, null);
	}

	/**
	 * Returns the name captured in the constructor, not a fresh read from source.
	 */
	@Override
	public String getName() {
		return this.loggerName;
	}

	@Override
	public void info(final String message) {
		logThrowable(Level.INFO, null, message, null);
	}

	@Override
	public void trace(final String message) {
		logThrowable(Level.TRACE, null, message, null);
	}

	@Override
	public void warn(final String message) {
		logThrowable(Level.WARN, null, message, null);
	}

	@Override
	public void debug(final String message, final Object arg) {
		// One-argument overloads never split off a Throwable; see logSingleArg.
		logSingleArg(Level.DEBUG, null, message, arg);
	}

	@Override
	public void error(final String message, final Object arg) {
		logSingleArg(Level.ERROR, null, message, arg);
	}

	@Override
	public void info(final String message, final Object arg) {
		logSingleArg(Level.INFO, null, message, arg);
	}

	@Override
	public void trace(final String message, final Object arg) {
		logSingleArg(Level.TRACE, null, message, arg);
	}

	@Override
	public void warn(final String message, final Object arg) {
		logSingleArg(Level.WARN, null, message, arg);
	}

	@Override
	public void debug(final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.DEBUG, null, message, arg0, arg1);
	}

	@Override
	public void error(final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.ERROR, null, message, arg0, arg1);
	}

	@Override
	public void info(final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.INFO, null, message, arg0, arg1);
	}

	@Override
	public void trace(final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.TRACE, null, message, arg0, arg1);
	}

	@Override
	public void warn(final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.WARN, null, message, arg0, arg1);
	}

	@Override
	public void debug(final String message, final Object... args) {
		// Varargs overloads treat a trailing Throwable as the event's throwable, as in
		// logArgArray.
		logArgArray(Level.DEBUG, null, message, args);
	}

	@Override
	public void error(final String message, final Object... args) {
		logArgArray(Level.ERROR, null, message, args);
	}

	@Override
	public void info(final String message, final Object... args) {
		logArgArray(Level.INFO, null, message, args);
	}

	@Override
	public void trace(final String message, final Object... args) {
		logArgArray(Level.TRACE, null, message, args);
	}

	@Override
	public void warn(final String message, final Object... args) {
		logArgArray(Level.WARN, null, message, args);
	}

	@Override
	public void debug(final String message, final Throwable throwable) {
		// The throwable is stored directly and arguments stay null, so placeholders in message
		// have nothing to fill them.
		logThrowable(Level.DEBUG, null, message, throwable);
	}

	@Override
	public void error(final String message, final Throwable throwable) {
		logThrowable(Level.ERROR, null, message, throwable);
	}

	@Override
	public void info(final String message, final Throwable throwable) {
		logThrowable(Level.INFO, null, message, throwable);
	}

	@Override
	public void trace(final String message, final Throwable throwable) {
		logThrowable(Level.TRACE, null, message, throwable);
	}

	@Override
	public void warn(final String message, final Throwable throwable) {
		logThrowable(Level.WARN, null, message, throwable);
	}

	@Override
	public void debug(final Marker marker, final String message) {
		// The Marker overloads mirror the ones above, passing the marker through unchanged;
		// nothing here checks it for null.
		logThrowable(Level.DEBUG, marker, message, null);
	}

	@Override
	public void error(final Marker marker, final String message) {
		logThrowable(Level.ERROR, marker, message, null);
	}

	@Override
	public void info(final Marker marker, final String message) {
		logThrowable(Level.INFO, marker, message, null);
	}

	@Override
	public void trace(final Marker marker, final String message) {
		logThrowable(Level.TRACE, marker, message, null);
	}

	@Override
	public void warn(final Marker marker, final String message) {
		logThrowable(Level.WARN, marker, message, null);
	}

	@Override
	public void debug(final Marker marker, final String message, final Object arg) {
		logSingleArg(Level.DEBUG, marker, message, arg);
	}

	@Override
	public void error(final Marker marker, final String message, final Object arg) {
		logSingleArg(Level.ERROR, marker, message, arg);
	}

	@Override
	public void info(final Marker marker, final String message, final Object arg) {
		logSingleArg(Level.INFO, marker, message, arg);
	}

	@Override
	public void trace(final Marker marker, final String message, final Object arg) {
		logSingleArg(Level.TRACE, marker, message, arg);
	}

	@Override
	public void warn(final Marker marker, final String message, final Object arg) {
		logSingleArg(Level.WARN, marker, message, arg);
	}

	@Override
	public void debug(final Marker marker, final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.DEBUG, marker, message, arg0, arg1);
	}

	@Override
	public void error(final Marker marker, final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.ERROR, marker, message, arg0, arg1);
	}

	@Override
	public void info(final Marker marker, final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.INFO, marker, message, arg0, arg1);
	}

	@Override
	public void trace(final Marker marker, final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.TRACE, marker, message, arg0, arg1);
	}

	@Override
	public void warn(final Marker marker, final String message, final Object arg0, final Object arg1) {
		logTwoArgs(Level.WARN, marker, message, arg0, arg1);
	}

	@Override
	public void debug(final Marker marker, final String message, final Object... args) {
		logArgArray(Level.DEBUG, marker, message, args);
	}

	@Override
	public void error(final Marker marker, final String message, final Object... args) {
		logArgArray(Level.ERROR, marker, message, args);
	}

	@Override
	public void info(final Marker marker, final String message, final Object... args) {
		logArgArray(Level.INFO, marker, message, args);
	}

	@Override
	public void trace(final Marker marker, final String message, final Object... args) {
		logArgArray(Level.TRACE, marker, message, args);
	}

	@Override
	public void warn(final Marker marker, final String message, final Object... args) {
		logArgArray(Level.WARN, marker, message, args);
	}

	@Override
	public void debug(final Marker marker, final String message, final Throwable throwable) {
		logThrowable(Level.DEBUG, marker, message, throwable);
	}

	@Override
	public void error(final Marker marker, final String message, final Throwable throwable) {
		logThrowable(Level.ERROR, marker, message, throwable);
	}

	@Override
	public void info(final Marker marker, final String message, final Throwable throwable) {
		logThrowable(Level.INFO, marker, message, throwable);
	}

	@Override
	public void trace(final Marker marker, final String message, final Throwable throwable) {
		logThrowable(Level.TRACE, marker, message, throwable);
	}

	@Override
	public void warn(final Marker marker, final String message, final Throwable throwable) {
		logThrowable(Level.WARN, marker, message, throwable);
	}

	@Override
	public boolean isDebugEnabled() {
		// Level checks ignore configuration and always return true, so callers that guard on them
		// still build their arguments and enqueue the event.
		return true;
	}

	@Override
	public boolean isDebugEnabled(final Marker marker) {
		return true;
	}

	@Override
	public boolean isErrorEnabled() {
		return true;
	}

	@Override
	public boolean isErrorEnabled(final Marker marker) {
		return true;
	}

	@Override
	public boolean isInfoEnabled() {
		return true;
	}

	@Override
	public boolean isInfoEnabled(final Marker marker) {
		return true;
	}

	@Override
	public boolean isTraceEnabled() {
		return true;
	}

	@Override
	public boolean isTraceEnabled(final Marker marker) {
		return true;
	}

	@Override
	public boolean isWarnEnabled() {
		return true;
	}

	/**
	 * Like every other check here, the marker is ignored.
	 */
	@Override
	public boolean isWarnEnabled(final Marker marker) {
		return true;
	}
}

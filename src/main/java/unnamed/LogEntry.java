/*
 * Holds a log message with optional format arguments and a cause; the one-argument constructor
 * leaves both null, and the getters return the stored references as given.
 */
package unnamed;

public class LogEntry {
    public static LogEntry EMPTY = new LogEntry(null);
    private String message;
    private Throwable cause;
    private Object[] args;

    public LogEntry(String message) {
        this(message, null, null);
    }

    public Object[] getArgs() {
        return args;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    public LogEntry(String message, Object[] args, Throwable cause) {
        this.message = message;
        this.cause = cause;
        this.args = args;
    }
}

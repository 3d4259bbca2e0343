/*
 * Holds the unchangeable name of one kind of log.
 */
package unnamed;

/**
 * 一类日志的标签。
 */
public class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}

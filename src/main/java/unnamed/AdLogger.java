/*
 * Extends the SLF4J Logger with numeric levels and one log call that takes the level explicitly.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.Logger;

public interface AdLogger extends Logger {

    int TRACE = 0;
    int DEBUG = 10;
    int INFO = 20;
    int WARN = 30;
    int ERROR = 40;

    void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);
}

/*
 * Int log level constants spaced by ten, from TRACE 0 to ERROR 40, plus a logger name.
 */
package unnamed;

public class LogLevels {

    static public final int TRACE = 0;
    static public final int DEBUG = 10;
    static public final int INFO = 20;
    static public final int WARN = 30;
    static public final int ERROR = 40;

    static public final String SUBSTITUTE_LOGGER_NAME = "NA" + "/" + "SubstituteLogger";
}

package unnamed;

import org.slf4j.ILoggerFactory;

/**
 * Implementations give a label and resolve a ILoggerFactory on request.
 */
public interface SampleSource {
    String getLabel();

    ILoggerFactory resolveItem();

}

/*
 * Declares a deprecated one-method callback taking a StringBuffer and a Label-to-String map.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.Label;

@Deprecated
public interface Appender {

	void appendTo(StringBuffer appendTo, Map<Label, String> incomings);
}

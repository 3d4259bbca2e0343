package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.util.FS;

/**
 * Interface of a class that can be used to read configuration/
 *
 */
public interface ConfigReader {

	/**
	 * Read an enum value from the configuration
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @param values
	 *            item values
	 * @param missing
	 *            value to return if key currently does not exist
	 * @param <T>
	 *            return type
	 * @return value
	 *
	 */
	<T extends Enum<?>> T getEnum(Config config, T[] values, String section, String subsection,
			String name, T missing);

	/**
	 * Retrieve a configuration value
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @param defaultLong
	 *            value to return if no setting is defined for this key
	 * @return a numerical value from the configuration, or {@code defaultLong}
	 */
	long getLong(Config config, String section, String subsection, String name, long defaultLong);

	/**
	 * Retrieve a configuration value
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @param defaultValue
	 *            value to return if no setting is defined for this key
	 * @return a numerical value from the configuration, or {@code defaultValue}
	 */
	int getInt(Config config, String section, String subsection, String name, int defaultValue);

	/**
	 * Retrieve a configuration value
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @param defaultValue
	 *            value to return if no setting is defined for this key
	 * @return the value from the configuration, or {@code defaultValue}
	 */
	boolean getBoolean(Config config, String section, String subsection, String name,
			boolean defaultValue);

	/**
	 * Retrieve a configuration value
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @param defaultValue
	 *            value to return if no setting is defined for this key
	 * @param defaultTimeUnit
	 *            the time unit to interpret the value in
	 * @return the value from the configuration, or {@code defaultValue} in the
	 *         default time unit
	 */
	long getDuration(Config config, String section, String subsection, String name,
			long defaultValue, TimeUnit defaultTimeUnit);

	/**
	 * Retrieve a sequence of {@link RefSpec}s from a configuration
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @return a list of {@link RefSpec}s
	 */
	@NonNull
	List<RefSpec> getRefSpecs(Config config, String section, String subsection, String name);

	/**
	 * Resolve a path as specified in a configuration
	 *
	 * @param config
	 *            config file object
	 * @param section
	 *            section within the configuration
	 * @param subsection
	 *            subsection within the section
	 * @param name
	 *            key name
	 * @param options
	 *            helper used to resolve files and the user home directory
	 * @param workTree
	 *            working tree directory; may be {@code null}
	 * @param missing
	 *            default value if the key is not set
	 * @return the resolved path
	 */
	default Path resolvePath(Config config, String section, String subsection,
							 String name, @NonNull FS options,
							 File workTree, Path missing) {
		String path = config.getString(section, subsection, name);
		if (path == null) {
			return missing;
		}
		File resolved;
		if (path.startsWith("~/")) {
			resolved = options.resolve(options.userHome(), path.substring(2));
		} else {
			resolved = options.resolve(workTree, path);
		}
		return resolved.toPath();
	}
}

/*
 * Builds a Values view for the given fType, eId and eType; Values offers single and multi-valued
 * lookups by key plus whole maps. EMPTY is a shared Values with no data: its lookups give empty
 * collections, and getValue gives null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.NonNull;

public interface OptionsSource {
	OptionsSource.Values EMPTY = new OptionsSource.Values() {
		@Override
		public List<String> getValues(String key) {
			return Collections.emptyList();
		}

		@Override
		public Map<String, List<String>> getMultiValues() {
			return Collections.emptyMap();
		}

		@Override
		public String getValue(String key) {
			return null;
		}

		@Override
		public Map<String, String> getOptions() {
			return Collections.emptyMap();
		}
	};

	@NonNull
	Values create(@NonNull String fType, int eId, String eType);

	interface Values {
		List<String> getValues(String key);

		@NonNull
		Map<String, List<String>> getMultiValues();

		String getValue(String key);

		@NonNull
		Map<String, String> getOptions();
	}
}

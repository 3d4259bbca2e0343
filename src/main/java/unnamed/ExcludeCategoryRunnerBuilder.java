/*
 * Builds a JUnit filter that leaves out tests in any of the given category classes and places no
 * include restriction.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.experimental.categories.Categories;
import org.junit.runner.manipulation.Filter;

public final class ExcludeCategoryRunnerBuilder
        extends SuiteBuilder2 {
	@Override
	public Filter runnerForClasses(List<Class<?>> classes) {
		return new ExcludeCategoryRunner(classes);
    }

	public static class ExcludeCategoryRunner
	extends Categories.CategoryFilter {
	    public ExcludeCategoryRunner(List<Class<?>> runners) {
			// The HashSet removes duplicate categories before they reach the filter.
			this(new HashSet<>(runners));
	    }
		@Override
		public String describe() {
			return "excludes " + super.describe();
		}
		public ExcludeCategoryRunner(Set<Class<?>> runners) {
			// A null include set with matchAny true excludes a test if it has at least one of
			// these categories.
			super(true, null, true, runners);
		}
	}
}

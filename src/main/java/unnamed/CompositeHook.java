package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

/**
 * A hook which is implemented as a delegating list of other hooks.
 *
 * <p>Hooks are invoked in the order they appear in the list.
 */
public class CompositeHook implements RepoHook {
	/**
	 * Combine zero, one, or more hooks into a single object.
	 *
	 * <p>{@link RepoHook#NULL} instances are discarded from the list.
	 *
	 * <p>If one hook remains in the list after filtering it is returned directly.
	 * If the list is empty after filtering, {@link RepoHook#NULL} is returned.
	 * Otherwise a composite hook instance is returned, using an unmodifiable
	 * view of the filtered list.
	 *
	 * @param list the source list. The list is not modified.
	 * @return the composite, or single hook, or {@link RepoHook#NULL} if the
	 *         list does not contain any useful implementations.
	 */
	public static RepoHook combine(List<? extends RepoHook> list) {
		List<? extends RepoHook> filtered = list.stream() //
				.filter(h -> !h.equals(NULL)) //
				.collect(Collectors.toList());
		if (filtered.isEmpty()) {
			return NULL;
		}
		if (filtered.size() == 1) {
			return filtered.get(0);
		}
		return new CompositeHook(filtered);
	}

	private final List<? extends RepoHook> items;

	private CompositeHook(List<? extends RepoHook> list) {
		items = Collections.unmodifiableList(list);
	}

	@Override
	public void onFetchRequest(FetchRequest2 want) throws ServiceMayNotContinueException {
		for (RepoHook h : items) {
			h.onFetchRequest(want);
		}
	}

	@Override
	public void onConfigFactory(ConfigFactory cfg) throws ServiceMayNotContinueException {
		for (RepoHook h : items) {
			h.onConfigFactory(cfg);
		}
	}

	@Override
	public void onFetchOptions(FetchOptions fetchOptions) throws ServiceMayNotContinueException {
		for (RepoHook h : items) {
			h.onFetchOptions(fetchOptions);
		}
	}
}

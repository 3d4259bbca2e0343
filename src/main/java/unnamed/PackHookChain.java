package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * 将多个 {@link PackHook} 合并为一个可迭代调用的 Hook 链。
 */
public class PackHookChain implements PackHook {
	private final List<PackHook> hooks;

	private PackHookChain(List<PackHook> hooks){
		super();
		this.hooks = Collections.unmodifiableList(hooks);
	}


	/**
	 * 将多个 `PackHook` 合并为一个。
	 *
	 * 处理逻辑：
	 * 1. 过滤掉等于 {@code NONE} 的空实现。
	 * 2. 如果没有剩余实现，返回 {@code NONE}。
	 * 3. 如果只有一个实现，直接返回它以避免不必要的链式包装。
	 * 4. 否则返回 {@link PackHookChain} 实例。
	 */
	public static PackHook combine(
			final List<PackHook> hooks) {
		List<PackHook> l = hooks.stream()
				.filter(p -> !p.equals(PackHook.NONE))
				.collect(Collectors.toList());
		if (l.isEmpty())
			return NONE;
		else if (l.size() == 1)
			return l.get(0);

		return new PackHookChain(l);
	}

	/**
	 * 顺序调用内部所有 `PackHook` 的 {@code onAdvertise} 方法。
	 */
	@Override
	public void onAdvertise(UploadPack up, Collection<? extends ObjectId> haves, int size)
			throws ServiceMayNotContinueException {
		for (PackHook hook : hooks) {
			hook.onAdvertise(up, haves, size);
		}
	}

	/**
	 * 顺序调用内部所有 `PackHook` 的 {@code onWants} 方法。
	 */
	@Override
	public void onWants(UploadPack up, Collection<? extends ObjectId> wants, Collection<? extends ObjectId> haves)
			throws ServiceMayNotContinueException {
		for (PackHook hook : hooks) {
			hook.onWants(up, wants, haves);
		}
	}

	/**
	 * 顺序调用内部所有 `PackHook` 的 {@code onSend} 方法。
	 */
	@Override
	public void onSend(UploadPack up, Collection<? extends ObjectId> commits, int i, int i1, boolean moreObjects) throws ServiceMayNotContinueException {
		for (PackHook hook : hooks) {
			hook.onSend(up, commits, i, i1, moreObjects);
		}
	}
}

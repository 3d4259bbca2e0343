package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PreUploadHook;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * 将多个 {@link PreUploadHook} 合并为一个可迭代调用的 Hook 链。
 */
public class PackHookChain implements PreUploadHook {
	private final List<PreUploadHook> hooks;

	private PackHookChain(List<PreUploadHook> hooks){
		super();
		this.hooks = Collections.unmodifiableList(hooks);
	}


	/**
	 * 将多个 `PreUploadHook` 合并为一个。
	 *
	 * 处理逻辑：
	 * 1. 过滤掉等于 {@code NONE} 的空实现。
	 * 2. 如果没有剩余实现，返回 {@code NONE}。
	 * 3. 如果只有一个实现，直接返回它以避免不必要的链式包装。
	 * 4. 否则返回 {@link PackHookChain} 实例。
	 */
	public static PreUploadHook combine(
			final List<PreUploadHook> hooks) {
		List<PreUploadHook> l = hooks.stream()
				.filter(p -> !p.equals(PreUploadHook.NULL))
				.collect(Collectors.toList());
		if (l.isEmpty())
			return NULL;
		else if (l.size() == 1)
			return l.get(0);

		return new PackHookChain(l);
	}

	/**
	 * 顺序调用内部所有 `PreUploadHook` 的 {@code onBeginNegotiateRound} 方法。
	 */
	@Override
	public void onBeginNegotiateRound(UploadPack up, Collection<? extends ObjectId> haves, int size)
			throws ServiceMayNotContinueException {
		for (PreUploadHook hook : hooks) {
			hook.onBeginNegotiateRound(up, haves, size);
		}
	}

	/**
	 * 顺序调用内部所有 `PreUploadHook` 的 {@code onSendPack} 方法。
	 */
	@Override
	public void onSendPack(UploadPack up, Collection<? extends ObjectId> wants, Collection<? extends ObjectId> haves)
			throws ServiceMayNotContinueException {
		for (PreUploadHook hook : hooks) {
			hook.onSendPack(up, wants, haves);
		}
	}

	/**
	 * 顺序调用内部所有 `PreUploadHook` 的 {@code onEndNegotiateRound} 方法。
	 */
	@Override
	public void onEndNegotiateRound(UploadPack up, Collection<? extends ObjectId> commits, int i, int i1, boolean moreObjects) throws ServiceMayNotContinueException {
		for (PreUploadHook hook : hooks) {
			hook.onEndNegotiateRound(up, commits, i, i1, moreObjects);
		}
	}
}

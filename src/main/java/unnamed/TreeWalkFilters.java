/*
 * Runs up to 32 TreeFilter instances against the current entry of a JGit TreeWalk and reports
 * which ones accepted it as a bit mask, where bit i stands for filter i. A filter that throws
 * StopWalkException is dropped for good by nulling its slot, so later calls leave its bit clear.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.internal.JGitText;

/**
 * 管理树遍历过滤器的类，用于匹配路径上的条目并筛选所需条目。
 */
public class TreeWalkFilters {
    private final TreeFilter[] filters;

    /**
     * 构造函数，初始化对象。
     *
     * @param filters 要添加的过滤器数组，最多 32 个
     */
    public TreeWalkFilters(TreeFilter[] filters) {
        // The limit of 32 matches the width of the int mask; the array is copied, so later changes
        // to the caller's array do not affect matching.
        if (filters.length <= 32) {
            // 将输入的过滤器数组复制到成员变量中
            this.filters = new TreeFilter[filters.length];
            System.arraycopy(filters, 0, this.filters, 0, filters.length);
        } else {
            throw new IllegalArgumentException(MessageFormat.format(StringTable.getInstance().tooManyFiltersMessage, 32, filters.length));
        }
    }

    /**
     * 检查各过滤器并返回匹配掩码
     *
     * @param walker 执行树遍历的对象
     * @return 返回匹配掩码
     * @throws MissingObjectException 如果对象不存在
     * @throws IncorrectObjectTypeException 如果对象类型不正确
     * @throws IOException 如果发生IO错误
     */
    public int matchMask(TreeWalk walker)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        int matchBitMask = 0;
        for (int i = 0; i < filters.length; ++i) {
            TreeFilter filter = filters[i];
            // A null slot is a filter that stopped on an earlier call.
            if (filter == null) {
                continue;
            }

            try {
                if (filter.include(walker)) {
                    // Example: filters 0 and 2 include the entry, giving 1 | 4 = 5; a match by
                    // filter 31 makes the mask negative.
                    matchBitMask |= 1 << i;
                }
            } catch (StopWalkException e) {
                // 该过滤器不再参与后续匹配
                filters[i] = null;
            }
        }
        return matchBitMask;
    }
}

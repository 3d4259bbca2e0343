/*
 * Builds JGit RevFilters that match commits by the author name and email sliced from the raw
 * commit buffer. createMatcher picks a literal filter when CommitMessageFilter.isLiteralPattern
 * accepts the pattern, and a pattern filter otherwise. Both filters hand the slice from
 * parseAuthorIdent to their parent class's matching logic.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * 按照提交作者的身份 (name 与 email) 来过滤提交
 * <p>
 * 字面模式使用 {@link CommitTreeFilter}，其余模式使用 {@link CommitTextKey}
 * </p>
 */
public class CommitIdentFactory {
    /**
     * @param pattern 匹配模式，不能为空
     * @return 根据提交作者的身份进行过滤的过滤器
     */
    public static RevFilter createMatcher(String pattern) {
        // An empty pattern is rejected before any filter is built.
        if (pattern.length() == 0)
            throw new IllegalArgumentException(StringTable.getInstance().message);
        if (CommitMessageFilter.isLiteralPattern(pattern))
            return new CommitTreeFilter(pattern);
        return new CommitTextKey(pattern);
    }

    /**
     * 从提交的原始数据中截取作者身份 (直到 '>' 为止)
     * 没有作者时返回空序列
     */
    public static ByteSequence parseAuthorIdent(RevCommit commit) {
        byte[] raw = commit.getRawBuffer();
        int startAuthor = RawParseUtils.author(raw, 0);
        if (startAuthor < 0) {
            return ByteSequence.EMPTY;
        }
        int endAuthor = RawParseUtils.nextLF(raw, startAuthor, '>');
        return new ByteSequence(raw, startAuthor, endAuthor);
    }

    /**
     * 以正则模式匹配提交作者的身份
     */
    public static class CommitTextKey extends CommitPatternFilter {

        public CommitTextKey(String patternText) {
            super(patternText, true, true, 2);
        }

        @Override
        public RevFilter clone() {
            // Clone builds a fresh filter from the same pattern text.
            return new CommitTextKey(getPattern());
        }

        @Override
        public CharSequence getMessage(RevCommit cmit) {
            return parseAuthorIdent(cmit);
        }
    }

    /**
     * 以字面模式匹配提交作者的身份
     */
    public static class CommitTreeFilter extends CommitMessageFilter {

        public CommitTreeFilter(String patternText) {
            super(patternText);
        }

        @Override
        public ByteSequence getTree(RevCommit cmit) {
            return parseAuthorIdent(cmit);
        }
    }

    private CommitIdentFactory() {
    }

}

/*
 * Hamcrest-style assertions. The two-argument assertThat passes an empty reason to the
 * three-argument form, which throws AssertionError when the matcher rejects the value.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;

/**
 * 断言工具类
 *  提供静态方法 `assertThat` 用于执行断言操作。
 *  提供静态方法 `assertTrue` 用于检查条件是否为真，如果不为真则抛出断言错误。
 */
public class MatcherAssert {
    public static <T> void assertThat(T actual, Matcher<? super T> matcher) {
        assertThat("", actual, matcher);
    }
    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
    /**
     * On a mismatch, the message is built as the reason, then the matcher's description after
     * "Expected:", then the matcher's own mismatch explanation after "but:".
     */
    public static <T> void assertThat(String reason, T actual, Matcher<? super T> matcher) {
        if (!matcher.matches(actual)) {
            Description description = new StringDescription();
            description.appendText(reason)
                       .appendText("\nExpected: ")
                       .appendDescriptionOf(matcher)
                       .appendText("\n     but: ");
            matcher.describeMismatch(actual, description);

            throw new AssertionError(description.toString());
        }
    }
}

/*
 * A Hamcrest matcher that accepts every item, null included, and describes itself with a fixed
 * text. The factories expose it as Matcher<Object>, and the no-argument form uses "ANYTHING" as
 * that text.
 */
package unnamed;

import org.hamcrest.Factory;
import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

public class AnythingMatcher<T> extends BaseMatcher<T> {
    private final String description;

    public AnythingMatcher() {
        this("ANYTHING");
    }

    @Factory
    public static Matcher<Object> anything() {
        return new AnythingMatcher<>();
    }

    @Factory
    public static Matcher<Object> anything(String description) {
        return new AnythingMatcher<>(description);
    }

    @Override
    public void describeTo(Description description) {
        description.appendText(this.description);
    }

    public AnythingMatcher(String description) {
        this.description = description;
    }

    @Override
    public boolean matches(Object item) {
        // The item is never read, so no input can make this matcher fail.
        return true;
    }
}

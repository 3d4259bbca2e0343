package unnamed;

import org.hamcrest.Factory;

public class AnythingMatcher<T> extends BaseMatcher2<T> {
    private final String description;

    public AnythingMatcher() {
        this("ANYTHING");
    }

    @Factory
    public static Matcher2<Object> anything() {
        return new AnythingMatcher<>();
    }

    @Factory
    public static Matcher2<Object> anything(String description) {
        return new AnythingMatcher<>(description);
    }

    @Override
    public void describeTo(Description2 description) {
        description.appendText(this.description);
    }

    public AnythingMatcher(String description) {
        this.description = description;
    }

    @Override
    public boolean matches(Object item) {
        return true;
    }
}

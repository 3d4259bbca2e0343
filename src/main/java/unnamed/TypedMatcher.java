package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.internal.ReflectiveTypeFinder;

/**
 * Convenience class for safely checking the type of matched object.
 *
 * @param <T>
 *           target type represented by matcher
 */
public abstract class TypedMatcher<T> extends BaseMatcher<T> {

  private static final ReflectiveTypeFinder DEFAULT_SIGNATURE =
      new ReflectiveTypeFinder("matchesItem", 1, 0);
  private final Class<?> expectedType;

  /**
   * Uses the type of the type parameter (declared by concrete class) to
   * determine the type of the described object for safety.
   */
  public TypedMatcher() {
    this(DEFAULT_SIGNATURE);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean matches(Object item) {
    return item != null && expectedType.isInstance(item)
        && matchesItem((T) item);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void describeMismatch(Object item, Description mismatchDescription) {
    if (item == null) {
      super.describeMismatch(item, mismatchDescription);
    } else if (!expectedType.isInstance(item)) {
      mismatchDescription.appendText("was a ").appendText(item.getClass().getName())
          .appendText(" (").appendValue(item).appendText(")");
    } else {
      describeMismatchSafely((T) item, mismatchDescription);
    }
  }

  public abstract boolean matchesItem(T item);

  /**
   * Generates a description of why the matcher has not accepted the item.
   * The description will be part of a larger description of why a matcher
   * was not a match.
   *
   * This method presents safe typed implementation of describeMismatch.
   *
   * @param item
   *          The item that the Matcher has rejected.
   * @param mismatchDescription
   *          Description provided to build the description
   */
  public void describeMismatchSafely(T item, Description mismatchDescription) {
    super.describeMismatch(item, mismatchDescription);
  }

  /**
   * @param expectedType
   *          type that describes the item being matched
   */
  public TypedMatcher(Class<?> expectedType) {
    this.expectedType = expectedType;
  }

  /**
   * @param methodRef
   *          name of the matchesItem(T item) method signature
   */
  public TypedMatcher(ReflectiveTypeFinder methodRef) {
    this.expectedType =
        methodRef.findExpectedType(getClass());
  }
}

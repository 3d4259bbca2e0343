package unnamed;

/**
 * {@link CallbackHolder}'s default callback: does nothing. Its one argument is unused (its caller passes null).
 */
final class NoOpCallback implements Callback {
    NoOpCallback(Object unused) {
    }
}

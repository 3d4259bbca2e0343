package unnamed;

/** Thrown by {@link BeforeAfterStatement} when a before-class method fails, so the class body is skipped. */
public class FailedBefore extends Exception {
    private static final long serialVersionUID = 1L;
}

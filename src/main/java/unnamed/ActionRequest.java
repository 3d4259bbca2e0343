package unnamed;

/** A request passed to ProgressListener2. */
public class ActionRequest {
}

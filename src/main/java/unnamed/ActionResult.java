package unnamed;

/** A result passed to ProgressListener2. */
public class ActionResult {
}

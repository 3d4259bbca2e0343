package unnamed;

/** Base type of the tasks a TaskEntry holds. */
public abstract class SdkCallbackBase {
}

package unnamed;

/** A request that PendingState keeps until it is sent. */
public class Request2 {
}

package unnamed;

/**
 * A request that sends itself; the type the bidding notices and config requests hold their built request as.
 */
public interface NetRequest {
    void executeAsync();
}

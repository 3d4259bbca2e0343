/*
 * Wraps a Metrics record of eleven public long counters and exposes each through a getter, so code
 * holding only the view gets no way to assign them. The view keeps a reference, not a snapshot, so
 * each getter returns the current value.
 */
package unnamed;

public class MetricsView {

    private final Metrics metrics;

    /**
     * No null check is made; a null Metrics fails only when a getter runs, with
     * NullPointerException.
     */
    public MetricsView(final Metrics metrics) {
        this.metrics = metrics;
    }

    public long getGamma() {
        return metrics.gamma;
    }

    public long getAlpha() {
        return metrics.alpha;
    }

    public long getZeta() {
        return metrics.zeta;
    }

    public long getEta() {
        return metrics.eta;
    }

    public long getBeta() {
        return metrics.beta;
    }

    public long getLambda() {
        return metrics.lambda;
    }

    public long getDelta() {
        return metrics.delta;
    }

    public long getEpsilon() {
        return metrics.epsilon;
    }

    public long getKappa() {
        return metrics.kappa;
    }

    public long getTheta() {
        return metrics.theta;
    }

    public long getIota() {
        return metrics.iota;
    }

    /**
     * Fields are public and non-final, and each is 0 until set.
     */
    public static class Metrics {
        public long alpha;
        public long beta;
        public long gamma;
        public long delta;
        public long epsilon;
        public long zeta;
        public long eta;
        public long theta;
        public long iota;
        public long kappa;
        public long lambda;
    }
}

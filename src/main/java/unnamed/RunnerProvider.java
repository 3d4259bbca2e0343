/*
 * An AdListener2 that also supplies an AdListener3 through getRunner.
 */
package unnamed;

public interface RunnerProvider extends AdListener2 {
    AdListener3 getRunner();
}

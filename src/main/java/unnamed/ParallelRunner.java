/*
 * Wraps the runners built by SuiteBuilder so that their children run concurrently. buildSuite and
 * buildRunner first let the superclass build a runner, then, depending on the two flags fixed at
 * construction, attach a scheduler backed by a thread pool; forClasses turns this on only at the
 * suite level, and forMethods only for each test-class runner.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runners.model.RunnerScheduler;
import org.junit.runners.ParentRunner;

public class ParallelRunner extends SuiteBuilder {
  private final boolean testClassesRunClassesInParallel;
  private final boolean parallelizeMethods;

  public ParallelRunner(boolean testClassesRunClassesInParallel, boolean parallelizeMethods) {
    this.testClassesRunClassesInParallel = testClassesRunClassesInParallel;
    this.parallelizeMethods = parallelizeMethods;
  }

  /**
   * Only ParentRunner exposes setScheduler, so any other runner is returned untouched and runs its
   * children serially. Each call creates its own cached thread pool, which grows threads as
   * children are submitted.
   */
  private static Runner withExecutor(Runner runner) {
    if(!(runner instanceof ParentRunner)) {
      return runner;
    }

    ((ParentRunner) runner).setScheduler(new RunnerScheduler() {
      private final ExecutorService executor = Executors.newCachedThreadPool();

      @Override
      public void schedule(Runnable childStatement) {
        executor.submit(childStatement);
      }

      @Override
      public void finished() {
        // Shutting down and then waiting lets every child already submitted finish before the
        // runner reports completion; the wait has no practical time bound.
        try {
          executor.shutdown();
          executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          e.printStackTrace(System.err);
        }
      }
    });

    return runner;
  }

  public static SuiteBuilder forClasses() {
    return new ParallelRunner(true, false);
  }

  public static SuiteBuilder forMethods() {
    return new ParallelRunner(false, true);
  }

  @Override
  public Runner buildRunner(RunnerBuilder runnerBuilder, Class<?> testClass) throws Throwable {
    Runner innerRunner = super.buildRunner(runnerBuilder, testClass);
    return parallelizeMethods ? withExecutor(innerRunner) : innerRunner;
  }

  @Override
  public Runner buildSuite(RunnerBuilder runnerBuilder, Class<?>[] classes) throws InitializationError {
    Runner innerRunner = super.buildSuite(runnerBuilder, classes);
    return testClassesRunClassesInParallel ? withExecutor(innerRunner) : innerRunner;
  }
}

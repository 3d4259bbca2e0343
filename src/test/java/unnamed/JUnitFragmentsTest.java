/*
 * Runs small nested fixture classes through the unnamed package's runner builders, statements,
 * matchers and JUnit 3 adapters, then checks run counts, failure counts and messages. Each test
 * builds its own Result and, where needed, a RunNotifier. The Result listener is attached before
 * the run starts, so every count comes only from events fired after that point. The one piece of
 * state that outlives a run is the static counter in FailingSetUp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.hamcrest.CoreMatchers;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.internal.runners.TestClass;
import org.junit.experimental.categories.Category;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.Runner;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.RunnerBuilder;

/** JUnit 4 runner builders and hamcrest matchers of the unnamed package. */
public class JUnitFragmentsTest {

    /**
     * Has an explicit RunWith and two tests, one passing and one throwing, so a run of it should
     * give 2 runs and 1 failure.
     */
    @RunWith(BlockJUnit4ClassRunner.class)
    public static class Annotated {
        @Test public void passes() { }
        @Test public void fails() { throw new AssertionError("expected"); }
    }

    /**
     * Has no RunWith annotation, so RunWith-based builders are expected to return null for it; in
     * suites it adds one passing test.
     */
    public static class Plain {
        @Test public void passes() { }
    }

    @Test
    public void runnerBuildersMakeRunnersFromRunWithAndRunTheSuite() throws Throwable {
        // Fallback used for classes the builder under test does not handle itself; it always
        // answers with a block runner.
        RunnerBuilder fallback = new RunnerBuilder() {
            @Override
            public Runner runnerForClass(Class<?> testClass) throws Throwable {
                return new BlockJUnit4ClassRunner(testClass);
            }
        };
        RunWithRunnerBuilder builder = new RunWithRunnerBuilder(fallback);
        assertTrue(builder.runnerForClass(Annotated.class) instanceof BlockJUnit4ClassRunner);
        // Null here means the builder declines Plain rather than handing it to the fallback.
        assertNull(builder.runnerForClass(Plain.class));

        Runner suite = SuiteBuilder.create().buildSuite(fallback, new Class<?>[] {Annotated.class, Plain.class});
        // 3 is the 2 tests of Annotated plus the 1 of Plain, so the suite still includes Plain
        // even though RunWithRunnerBuilder declined it.
        assertEquals(3, suite.testCount());
        Result result = new Result();
        RunNotifier notifier = new RunNotifier();
        // The listener must be registered before run, or the Result would record nothing.
        notifier.addListener(result.createListener());
        suite.run(notifier);
        assertEquals(3, result.getRunCount());
        assertEquals(1, result.getFailureCount());
    }

    @Test
    public void matcherAssertReportsExpectedAndActual() {
        // A null actual value must pass, because the anything matcher accepts every value, null
        // included.
        MatcherAssert.assertThat(null, AnythingMatcher.anything("any object"));
        try {
            MatcherAssert.assertThat("size", 3, CoreMatchers.is(4));
            fail();
        } catch (AssertionError e) {
            // The message is the reason, then an Expected line with the matcher's description,
            // then a "but:" line with the mismatch, indented so the colons line up.
            assertEquals("size\nExpected: is <4>\n     but: was <3>", e.getMessage());
        }
    }

    @Test
    public void failureRunnerReportsEachFailureInTheResult() {
        Failure failure = new Failure(Description.createTestDescription(Plain.class, "passes"), new AssertionError("x"));
        // The same failure is passed twice, and the test expects both to be kept as separate
        // failures.
        Result result = new FailureRunner(Arrays.asList(failure, failure)).run();
        assertEquals(2, result.getFailureCount());
        assertEquals(failure, result.getFailures().get(0));
    }

    @Test
    public void combinableMatchersJoinWithAndOr() {
        assertTrue(CombinableMatcher.both(CoreMatchers.containsString("a")).and(CoreMatchers.containsString("b")).matches("ab"));
        // "a" lacks "b", so the and-combination must reject it.
        assertFalse(CombinableMatcher.both(CoreMatchers.containsString("a")).and(CoreMatchers.containsString("b")).matches("a"));
        assertTrue(CombinableMatcher.either(CoreMatchers.is("x")).or(CoreMatchers.is("y")).matches("y"));
    }

    @Test
    public void parallelSuiteRunsEveryClass() throws Throwable {
        RunnerBuilder builder = new RunnerBuilder() {
            @Override
            public Runner runnerForClass(Class<?> testClass) throws Throwable {
                return new BlockJUnit4ClassRunner(testClass);
            }
        };
        Result result = new Result();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(result.createListener());
        // Expected totals match the sequential suite: 2 + 1 runs, and the one throwing test in
        // Annotated is the only failure.
        ParallelRunner.forClasses().buildSuite(builder, new Class<?>[] {Annotated.class, Plain.class}).run(notifier);
        assertEquals(3, result.getRunCount());
        assertEquals(1, result.getFailureCount());
    }

    @Test
    public void invokeMethodStatementRunsTheTestMethodOnItsTarget() throws Throwable {
        new InvokeMethodStatement(new FrameworkMethod(Annotated.class.getMethod("passes")), new Annotated()).run();
        try {
            // The AssertionError from fails() is expected to arrive with its own message, not
            // wrapped in another exception.
            new InvokeMethodStatement(new FrameworkMethod(Annotated.class.getMethod("fails")), new Annotated()).run();
            fail();
        } catch (AssertionError e) {
            assertEquals("expected", e.getMessage());
        }
    }

    @Test
    public void typedMatcherTakesItsTypeFromMatchesItemAndDescribesOtherTypes() {
        // The matcher's item type is String, as declared by the matchesItem parameter.
        TypedMatcher<String> empty = new TypedMatcher<String>() {
            @Override public boolean matchesItem(String item) { return item.isEmpty(); }
            @Override public void describeTo(org.hamcrest.Description description) { }
        };
        assertTrue(empty.matches(""));
        // 0 is an Integer, not a String, so the expected answer is false.
        assertFalse(empty.matches(0));
        org.hamcrest.StringDescription mismatch = new org.hamcrest.StringDescription();
        empty.describeMismatch(0, mismatch);
        // The mismatch names the actual class and then shows the value in angle brackets.
        assertEquals("was a java.lang.Integer (<0>)", mismatch.toString());
    }

    @Test
    public void wrappingIteratorHandsEachItemOnAsADescribedValue() {
        WrappingIterator<String> values = new WrappingIterator<>(Arrays.asList("a", "b").iterator());
        org.hamcrest.StringDescription text = new org.hamcrest.StringDescription();
        while (values.hasNext()) {
            values.next().describeTo(text);
        }
        // Hamcrest quotes each string value, and the two descriptions are appended with no
        // separator.
        assertEquals("\"a\"\"b\"", text.toString());
    }

    @Test
    public void valueHolderComparesArraysWithinItsDelta() {
        // |1.0 - 1.05| = 0.05, which is within the delta of 0.1, so no error is expected; the null
        // is the message argument.
        new ValueHolder(0.1).arrayEquals(null, new double[] {1.0, 2.0}, new double[] {1.05, 2.0});
        try {
            // |1.0 - 1.5| = 0.5 exceeds the delta of 0.1, so an AssertionError must be thrown.
            new ValueHolder(0.1f).arrayEquals(null, new float[] {1.0f}, new float[] {1.5f});
            fail();
        } catch (AssertionError expected) {
        }
    }

    @Test
    public void repeatedStatementRunsItsTestTheGivenNumberOfTimes() {
        junit.framework.TestResult result = new junit.framework.TestResult();
        // runTest does nothing, so every repetition passes.
        RepeatedStatement repeated = new RepeatedStatement(new junit.framework.TestCase("count") {
            @Override
            protected void runTest() {
            }
        }, 3);
        repeated.run(result);
        // One test case repeated 3 times gives 3 runs, and countTestCases reports 1 × 3 = 3.
        assertEquals(3, result.runCount());
        assertEquals(3, repeated.countTestCases());
    }

    public static class Legacy extends junit.framework.TestCase {
        public void testPasses() {
        }
    }

    @Test
    public void legacyRunnerBuilderRunsJUnit3TestCasesOnly() throws Throwable {
        LegacyRunnerBuilder builder = new LegacyRunnerBuilder();
        // This class does not extend TestCase, so the builder is expected to decline it.
        assertNull(builder.runnerForClass(JUnitFragmentsTest.class));
        Result result = new org.junit.runner.JUnitCore().run(org.junit.runner.Request.runner(builder.runnerForClass(Legacy.class)));
        // Legacy has exactly one test method, testPasses.
        assertEquals(1, result.getRunCount());
        assertTrue(result.wasSuccessful());
    }

    @Test
    public void runnerFactoryRunsTheTestClassWithTheBlockRunner() throws Throwable {
        // The runner is built from the model TestClass of Annotated, so it should report that
        // class's 2 tests and 1 failure.
        Runner runner = new JUnitRunnerBuilder().createRunner(new org.junit.runners.model.TestClass(Annotated.class));
        Result result = new org.junit.runner.JUnitCore().run(org.junit.runner.Request.runner(runner));
        assertEquals(2, result.getRunCount());
        assertEquals(1, result.getFailureCount());
    }

    @Test
    public void errorHandlerChainMatchesAThrowableThatAnyHandlerAccepts() {
        ErrorHandlerChain chain = new ErrorHandlerChain();
        assertFalse(chain.hasHandlers());
        chain.addHandler(CoreMatchers.instanceOf(IllegalStateException.class));
        // The throwable message matcher is adapted by unwrapThrowable; it accepts any throwable
        // whose message contains "disk".
        chain.addHandler(PredicateUtils.unwrapThrowable(org.junit.internal.matchers.ThrowableMessageMatcher.hasMessage(CoreMatchers.containsString("disk"))));
        // Accepted by the first handler, since the exception is an IllegalStateException.
        assertTrue(chain.asErrorHandler().matches(new IllegalStateException("state")));
        // Accepted by the second handler, since "disk full" contains "disk".
        assertTrue(chain.asErrorHandler().matches(new java.io.IOException("disk full")));
        // This one is not an IllegalStateException and its message lacks "disk", so no handler
        // accepts it.
        assertFalse(chain.asErrorHandler().matches(new java.io.IOException("closed")));
    }

    public interface Slow { }

    public static class Categorized {
        @Test @Category(Slow.class) public void slow() { }
        @Test public void quick() { }
    }

    @Test
    public void excludeCategoryFilterRunsOnlyTheTestsOutsideTheCategory() throws Exception {
        // The category's class name is given as the filter's argument string; Description.EMPTY
        // stands as the top-level request description.
        Filter filter = new ExcludeCategoryRunnerBuilder().createFilter(new FilterFactoryParams(Description.EMPTY, Slow.class.getName()));
        Result result = new JUnitCore().run(Request.aClass(Categorized.class).filterWith(filter));
        // Only quick runs, because slow carries the excluded Slow category.
        assertEquals(1, result.getRunCount());
        assertTrue(filter.describe().startsWith("excludes "));
    }

    public static class Sample extends TestCaseBase {
        public Sample(String name) { super(name); }
        public void testPasses() { }
        public void testFails() { fail("expected"); }
    }

    @Test
    public void junit3TestCaseRunsItsNamedMethodIntoAResult() {
        // The name passed to the constructor selects which method runs.
        junit.framework.TestResult passed = new Sample("testPasses").runWithNewResult();
        assertEquals(1, passed.runCount());
        assertTrue(passed.wasSuccessful());
        // testFails throws, so its fresh result records one failure.
        assertEquals(1, new Sample("testFails").runWithNewResult().failureCount());
    }

    public static class FailingSetUp {
        /**
         * Counts how many times tearDown ran; it is static, so it adds up over every evaluation in
         * the JVM.
         */
        static int afters;
        /**
         * Throws so that the class-level setup fails before any test body can run.
         */
        @BeforeClass public static void setUp() { throw new IllegalStateException("no setup"); }
        @AfterClass public static void tearDown() { afters++; }
    }

    @Test
    public void failedBeforeClassIsReportedSkipsTheBodyAndStillRunsTheAfters() {
        Result result = new Result();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(result.createListener());
        // A one-element array, so the lambda can set a flag while the variable itself stays
        // effectively final.
        boolean[] ran = {false};
        // Uses the older internal TestClass, not the model TestClass used in the runner factory
        // test.
        new BeforeAfterStatement(notifier, new TestClass(FailingSetUp.class),
                Description.createSuiteDescription(FailingSetUp.class), () -> ran[0] = true).evaluate();
        // The body never ran, because the BeforeClass method threw first.
        assertFalse(ran[0]);
        // The AfterClass method still ran once, even though setup failed.
        assertEquals(1, FailingSetUp.afters);
        // The setup exception reaches the notifier as the first failure, with its message intact.
        assertEquals("no setup", result.getFailures().get(0).getMessage());
    }
}

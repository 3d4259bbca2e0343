/*
 * Runs a test class as the parent of child tests of type T. A subclass supplies, describes and
 * runs the children, while this class validates the test class at construction, builds the
 * class-level task chain and reports outcomes to a RunNotifier. The child list loads lazily on
 * first use. Under one lock, filter and onResult replace it, so description, filtering, sorting
 * and running all see the same collection. run wraps the children in classBlock, which skips the
 * @BeforeClass, @AfterClass and class-rule layers when every child is ignored. Children run
 * through the scheduler, which by default runs each one inline.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.notification.StoppedByUserException;
import org.junit.runners.model.InitializationError;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.Filterable;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.RunnerScheduler;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.TestClass;

public abstract class TestSuiteRunner<T> extends AbstractTestRunner implements Filterable, LoaderCallback
{
    /**
     * Validators applied to the test class in
     * {@link #collectInitializationErrors(List)}
     */
    private final static List<ContentValidator> validators= Arrays.asList(
            (ContentValidator) new DefaultValidator()
            , new PublicClassValidator()
    );
    /**
     * Guards the lazy load of children and their replacement in filter and onResult.
     */
    private final Object lock= new Object();
    /**
     * The default scheduler runs each child synchronously on the calling thread and needs no
     * cleanup in finished. The field is volatile so that a scheduler set on another thread is
     * visible.
     */
    private volatile RunnerScheduler scheduler= new RunnerScheduler() {
        @Override
        public void finished() { }
        @Override
        public void schedule(Runnable childStatement) { childStatement.run(); }
    };
    /**
     * Null until getChildren first loads it. It is volatile so that the double-checked load in
     * getChildren publishes a fully built collection.
     */
    private volatile Collection<T> children= null;
    private final TestClass testClass;

    /**
     * createTestClass can be overridden and runs here before validate, so a subclass override
     * executes before the subclass constructor body has run.
     */
    public TestSuiteRunner(Class<?> clazz) throws InitializationError
    {
        this.testClass =  createTestClass(clazz);
        // Throws one InitializationError carrying every collected problem, so a single
        // construction reports all of them.
        this.validate();
    }

    /**
     * Collects the validation errors of the test class.
     */
    public void collectInitializationErrors(List<Throwable> out)
    {
        // Passing true requires @BeforeClass and @AfterClass methods to be static, since they run
        // without a test instance.
        this.validateAnnotatedMethods(BeforeClass.class, true, out);
        this.validateAnnotatedMethods(AfterClass.class, true, out);
        this.validateRules(out);

        applyValidators(out);
    }

    /**
     * Wraps the task so that the {@code @BeforeClass} methods run first.
     */
    public ThrowingTask withBeforeClasses(ThrowingTask statement)
    {
        List<FrameworkMethod> befores= testClass.getAnnotatedMethods(BeforeClass.class);
        // Returns the task unchanged when there are no @BeforeClass methods, so no wrapper layer
        // is added.
        return befores.isEmpty() ? statement : new BeforeClassTask(statement, befores, null);
    }

    /**
     * Returns the class rules from annotated fields and methods.
     */
    public List<StatementWrapper> getClassRules()
    {
        // The target is null because class rules are static members; field values come first, then
        // method values.
        List<StatementWrapper> result= testClass.getAnnotatedFieldValues(null, ClassRule.class, StatementWrapper.class);
        result.addAll(testClass.getAnnotatedMethodValues(null, ClassRule.class, StatementWrapper.class));
        return result;
    }

    /**
     * Wraps the task so that the {@code @AfterClass} methods run afterwards.
     */
    public ThrowingTask withAfterClasses(ThrowingTask statement)
    {
        List<FrameworkMethod> afters= testClass.getAnnotatedMethods(AfterClass.class);
        return afters.isEmpty() ? statement : new AfterClassTask(statement, afters, null);
    }

    /** Returns the annotations of the test class. */
    public Annotation[] getRunnerAnnotations() {
        return testClass.getAnnotations();
    }

    /** Creates the class info for the test class.
     * Can be overridden in subclasses.
     */
    public TestClass createTestClass(Class<?> clazz) {
        return new TestClass(clazz);
    }

    /**
     * Called at most once, on the first access to the children; the result is stored as an
     * unmodifiable view.
     */
    public abstract List<T> loadChildren();

    public abstract Description describeChild(T child);

    public abstract void runChild(T child, RunNotifier notifier);

    /**
     * Returns {@code true} if the child should be skipped; none is by default.
     */
    public boolean isIgnored(T child)
    {
        return false;
    }

    /**
     * @return the class info of the test class
     */
    public final TestClass getTestClass() {
        return this.testClass;
    }

    @Override
    public void run(RunNotifier notifier)
    {
        // Calling getDescription here may trigger the lazy load of the children.
        TestNotifier eachNotifier= new TestNotifier(notifier, getDescription());
        try {
            ThrowingTask statement = classBlock(notifier);
            statement.evaluate();
        } catch (AssumptionViolatedException e) {
            eachNotifier.addAssumptionFailure(e);
        } catch (StoppedByUserException e) {
            // Rethrown so that a user stop request aborts the whole run instead of being reported
            // as a failure of this suite.
            throw e;
        } catch (Throwable e) {
            // Any other throwable, including one from a class-level wrapper, is reported against
            // the suite description.
            eachNotifier.addFailure(e);
        }
    }

    /**
     * Runs the task and reports start, failures and finish for the description.
     */
    public final void runTask(ThrowingTask task, Description description, RunNotifier notifier)
    {
        TestNotifier eachNotifier= new TestNotifier(notifier, description);
        eachNotifier.fireTestStarted();
        try {
            task.evaluate();
        } catch (AssumptionViolatedException e) {
            eachNotifier.addAssumptionFailure(e);
        } catch (Throwable e) {
            eachNotifier.addFailure(e);
        } finally {
            // Fired in finally so every started test is paired with a finish, even when evaluation
            // throws.
            eachNotifier.fireTestFinished();
        }
    }

    public String getName() {
        return this.testClass.getName();
    }

    @Override
    public void filter(Filter filter) throws NoTestsRemainException
    {
        synchronized (lock) {
            // Works on a copy so the current collection stays intact while entries are removed.
            List<T> filteredChildren= new ArrayList<T>(getChildren());
            for (Iterator<T> iter = filteredChildren.iterator(); iter.hasNext(); ) {
                T child= iter.next();
                if (shouldRun(filter, child)) {
                    try {
                        // apply may narrow an accepted child further. If nothing of it survives,
                        // apply throws NoTestsRemainException and the child is dropped. For
                        // example, with three children where the filter rejects one and apply
                        // throws for another, one child remains.
                        filter.apply(child);
                    } catch (NoTestsRemainException e) {
                        iter.remove();
                    }
                } else {
                    iter.remove();
                }
            }
            this.children= Collections.unmodifiableCollection(filteredChildren);
            // The empty collection is stored before the exception is thrown, so later calls also
            // see no children.
            if (this.children.isEmpty()) {
                throw new NoTestsRemainException();
            }
        }
    }

    /**
     * Tests whether the filter accepts the child's description.
     *
     * @param target the filter
     * @param child  the child to check
     *
     * @return <code>true</code> if the child should run
     */
    private boolean shouldRun(Filter target, T child) {
        return target.shouldRun(describeChild(child));
    }

    @Override
    public void onResult(final DescriptionComparator sorter)
    {
        synchronized (lock)
        {
            // Each child is handed to the sorter before the new order is computed.
            for(T child : getChildren()) {
                sorter.accept(child);
            }

            List<T> sortedChildren = new ArrayList<T>(getChildren());
            // Ordering compares child descriptions, so describeChild runs twice per comparison.
            Collections.sort(sortedChildren, getComparator(sorter));
            this.children = Collections.unmodifiableCollection(sortedChildren);
        }
    }

    private void runChildren(final RunNotifier notifier) {
        // Read once so that schedule and finished go to the same scheduler even if setScheduler
        // runs meanwhile.
        final RunnerScheduler currentScheduler = scheduler;
        try {
            for (final T child : getChildren()) {
                currentScheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        TestSuiteRunner.this.runChild(child, notifier);
                    }
                });
            }
        } finally {
            // finished is called even when scheduling a child throws.
            currentScheduler.finished();
        }
    }

    private Collection<T> getChildren() {
        // Double-checked locking: the second null test stops two threads that both saw null from
        // each calling loadChildren.
        if (children == null) {
            synchronized (lock) {
                if (children == null) {
                    children = Collections.unmodifiableCollection(loadChildren());
                }
            }
        }
        return children;
    }

    private Comparator<? super T> getComparator(final DescriptionComparator sorter) {
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return sorter.compare(describeChild(o1), describeChild(o2));
            }
        };
    }

    public ThrowingTask classBlock(final RunNotifier notifier)
    {
        // The wrapping order makes class rules outermost, then @AfterClass, then @BeforeClass
        // around the children, so the rules surround all class-level setup and teardown.
        ThrowingTask statement = childStatement(notifier);
        // With no children, or only ignored ones, allIgnored returns true and no class-level
        // methods or rules run.
        if (!allIgnored()) {
            statement = withBeforeClasses(statement);
            statement = withAfterClasses(statement);
            statement = withClassRules(statement);
        }
        return statement;
    }

    /**
     * @return a task that runs all children
     */
    public ThrowingTask childStatement(final RunNotifier notifier)
    {
        return new ThrowingTask() {
            @Override public void evaluate() {
                TestSuiteRunner.this.runChildren(notifier);
            }
        };
    }

    private ThrowingTask withClassRules(ThrowingTask statement) {
        List<StatementWrapper> classRules = getClassRules();
        return classRules.isEmpty() ? statement :
                new ClassRulesTask(statement, classRules, getDescription());
    }

    private void applyValidators(List<Throwable> errors) {
        // Validators are skipped when the test class has no underlying Java class.
        if (getTestClass().getJavaClass() != null) {
            for (ContentValidator validator: validators) {
                List<Throwable> validatorErrors= validator.validate(getTestClass());
                errors.addAll(validatorErrors);
            }
        }
    }

    private void validate() throws InitializationError
    {
         List<Throwable> out= new ArrayList<Throwable>();
         this.collectInitializationErrors(out);
        if (!out.isEmpty()) {
            throw new InitializationError(out);
        }
    }

    /**
     * Adds to errors the problems found with the class rules of the test class.
     */
    private void validateRules(List<Throwable> errors) {
        RuleValidator.CLASS_RULE_FIELD_VALIDATOR.validate(this.getTestClass(), errors);
        RuleValidator.CLASS_RULE_METHOD_VALIDATOR.validate(this.getTestClass(), errors);
    }

    /**
     * Adds to errors the problems found with each method annotated with
     * {@code annotation}.
     */
    public void validateAnnotatedMethods(Class<? extends Annotation> annotation, boolean isStatic, List<Throwable> errors)
    {
        List<FrameworkMethod> methods= this.testClass.getAnnotatedMethods(annotation);
        for (FrameworkMethod eachMethod : methods) {
            eachMethod.validateSignature(isStatic, errors);
        }
    }

    private boolean allIgnored() {
        for (T child : getChildren()) {
            if (!isIgnored(child)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets a scheduler that determines the order and parallelization of children.
     */
    public void setScheduler(RunnerScheduler scheduler) {
        // Takes effect at the next runChildren call, which reads the field once.
        this.scheduler = scheduler;
    }

    @Override
    public Description getDescription() {
        // Builds a new Description on each call, reflecting the current filtered and sorted
        // children.
        Description description= Description.createSuiteDescription(getName(), getRunnerAnnotations());
        for(T child : getChildren()) {
            description.addChild(describeChild(child));
        }
        return description;
    }

    /**
     * Runs all children of the given runner.
     */
    public static void runChildrenOf(TestSuiteRunner runner, final RunNotifier notifier)
    {
        // Runs the children directly, without the class-level wrappers or the suite-level failure
        // reporting of run.
        runner.runChildren(notifier);
    }
}

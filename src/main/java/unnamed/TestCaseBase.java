/*
 * Base for JUnit 3 style tests in which each instance runs one public no-argument method chosen by
 * its name. run reports into a TestResult, which calls runBare through runProtected so that thrown
 * exceptions are recorded. runBare calls tearDown, then runTest, then setUp, and runTest finds the
 * named method by reflection and invokes it. Each static assert and fail method forwards its
 * arguments unchanged to junit.framework.Assert.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestResult;

public abstract class TestCaseBase extends Assert implements Test {

    /**
     * Null until set by the String constructor or setName; runTest fails when it is still null.
     */
    private String name = null;

    public TestCaseBase() {
    }

    public static void assertSame(Object expected, Object actual ) {
        Assert.assertSame(expected, actual);
    }
    public static void assertEquals(String message, char expected, char actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void assertEquals(float expected, float actual, float delta) {
        Assert.assertEquals(expected, actual, delta);
    }
    public static void assertFalse(String message, boolean condition) {
        Assert.assertFalse(message, condition);
    }
    public static void assertEquals(String message, int expected, int actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void fail(String message) {
        Assert.fail(message);
    }
    public static void assertFalse(boolean condition) {
        Assert.assertFalse(condition);
    }
    public static void assertEquals(String message, float expected, float actual, float delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }
    public static void assertNotNull(Object actual ) {
        Assert.assertNotNull(actual);
    }
    public static void assertNull(String message, Object object) {
        Assert.assertNull(message, object);
    }
    public static void assertEquals(String message, Object expected, Object actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void assertTrue(String message, boolean condition) {
        Assert.assertTrue(message, condition);
    }
    public static void assertEquals(String expected, String actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void assertEquals(String message, long expected, long actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void assertEquals(short expected, short actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void failNotEquals(String message, Object expected, Object actual) {
        Assert.failNotEquals(message, expected, actual);
    }
    public static void assertEquals(String message, double expected, double actual, double delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }
    public static void assertEquals(boolean expected, boolean actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void failNotSame(String message, Object expected, Object actual) {
        Assert.failNotSame(message, expected, actual);
    }
    public static void assertEquals(String message, byte expected, byte actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void fail() {
        Assert.fail();
    }
    public static void assertNull(Object object) {
        Assert.assertNull(object);
    }
    public static void failSame(String message) {
        Assert.failSame(message);
    }
    /**
     * Returns the message built by Assert.format without failing, so callers can reuse the
     * standard not-equal wording.
     */
    public static String notEqualsMessage(String message, Object expected, Object actual) {
        return Assert.format(message, expected, actual);
    }
    public static void assertEquals(String message, String expected, String actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void assertSame(String message, Object expected, Object actual) {
        Assert.assertSame(message, expected, actual);
    }
    public static void assertEquals(String message, short expected, short actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void assertTrue(boolean condition) {
        Assert.assertTrue(condition);
    }

    public static void assertEquals(int expected, int actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void assertEquals(byte expected, byte actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void assertNotNull(String message, Object object) {
        Assert.assertNotNull(message, object);
    }
    public static void assertNotSame(Object expected, Object actual) {
        Assert.assertNotSame(expected, actual);
    }
    public static void assertEquals(char expected, char actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void assertNotSame(String message, Object expected, Object actual) {
        Assert.assertNotSame(message, expected, actual);
    }
    public static void assertEquals(String message, boolean expected, boolean actual) {
        Assert.assertEquals(message, expected, actual);
    }
    public static void assertEquals(double expected, double actual, double delta) {
        Assert.assertEquals(expected, actual, delta);
    }
    public static void assertEquals(long expected, long actual) {
        Assert.assertEquals(expected, actual);
    }
    public static void assertEquals(Object expected, Object actual) {
        Assert.assertEquals(expected, actual);
    }
    /**
     * Runs {@link #tearDown()}, then {@link #runTest()}, and always {@link #setUp()} afterwards.
     * The first exception thrown is rethrown.
     */
    public void runBare() throws Throwable {
        Throwable exception = null;
        // Runs outside the try, so an exception here propagates at once and neither runTest nor
        // setUp runs.
        tearDown();
        try {
            runTest();
        } catch (Throwable running) {
            exception = running;
        } finally {
            try {
                // In the finally block, so it runs even after runTest throws; its own exception is
                // kept only when runTest succeeded.
                setUp();
            } catch (Throwable tearingDown) {
                if (exception == null) exception = tearingDown;
            }
        }
        if (exception != null) throw exception;
    }

    @Override
    public void run( TestResult result ) {
        result.startTest(this);
        // runProtected records an AssertionFailedError as a failure and any other Throwable as an
        // error; the method reference fits Protectable's single protect() method.
        result.runProtected(this, this::runBare);
        result.endTest(this);
    }
    public TestResult createResult() {
        return new TestResult();
    }

    /**
     * Counts the number of test cases that will be run by this test.
     */
    @Override
    public int countTestCases() {
        // Each instance runs exactly one method.
        return 1;
    }

    /**
     * Invokes the public method whose name is this test's name.
     */
    public void runTest() throws Throwable {
        assertNotNull("TestCase.fName cannot be null", name);
        Method runMethod = null;
        try {
            // use getMethod to get all public inherited
            // methods. getDeclaredMethods returns all
            // methods of this class but excludes the
            // inherited ones.
            runMethod = getClass().getMethod(name, (Class[]) null);
        } catch (NoSuchMethodException e) {
            // fail throws, so runMethod is never null past this catch.
            fail("Method \"" + name + "\" not found");
        }
        if (!Modifier.isPublic(runMethod.getModifiers())) {
            fail("Method \"" + name + "\" should be public");
        }

        try {
            // The method was looked up with no parameter types, so it is invoked with no
            // arguments.
            runMethod.invoke(this);
        }
        catch (InvocationTargetException e) {
            // Unwrapping rethrows the test method's own exception, so an assertion failure inside
            // it reaches runProtected as a failure rather than as an InvocationTargetException
            // error.
            e.fillInStackTrace();
            throw e.getTargetException();
        }
        catch (IllegalAccessException e) {
            e.fillInStackTrace();
            throw e;
        }
    }

    /**
     * Creates a new result, runs this test into it and returns it.
     */
    public TestResult runWithNewResult() {
        // Uses createResult, so a subclass that overrides it receives its own TestResult type
        // here.
        TestResult result = createResult();
        run(result);
        return result;
    }
    @Override
    public String toString() {
        // A test named testAdd in class p.FooTest prints as "testAdd(p.FooTest)"; a null name
        // prints as "null".
        return getName() + "(" + getClass().getName() + ")";
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public TestCaseBase(String namestr) {
        name = namestr;
    }
    /**
     * No-op hooks for subclasses to override; runBare calls tearDown before the test and setUp
     * after it.
     */
    public void setUp() throws Exception {
    }
    public void tearDown() throws Exception {
    }
}

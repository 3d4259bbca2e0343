package unnamed;

public class InvokeMethodStatement extends ThrowingTask {
    private final ErrorNode method;
    private final Object target;

    public InvokeMethodStatement(ErrorNode method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public void run() throws Throwable {
        method.invoke(target);
    }
}

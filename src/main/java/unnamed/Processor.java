package unnamed;

/**
 * Turns one input into a result ({@link TimedProcessor} looks it up in an object graph).
 */
public interface Processor {
    Object process(Object input);
}

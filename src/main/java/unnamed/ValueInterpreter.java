package unnamed;

import java.util.List;

import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.TryCatchBlockNode;
import org.objectweb.asm.tree.analysis.Frame;
import org.objectweb.asm.Type;

/**
 * Value interpreter is responsible for interpreting operation.
 *
 */
public abstract class ValueInterpreter<V extends SizeProvider> {
  /** Asm api. */
  public final int api;

  /**
   * Instantiate ValueInterpreter.
   *
   * @param api asm api
   */
  public ValueInterpreter(int api) {
    this.api = api;
  }

  /**
   * Creates a new value that represents the given type.
   *
   * @param type type represented by the new value, or null.
   * @return a new value that represents the given type.
   */
  public abstract V newValue(Type type);

  /**
   * Creates a new parameter value.
   *
   * @param isInstanceMethod true if the method being analyzed is not static.
   * @param local the local variable index of the parameter.
   * @param type the parameter type represented by the new value.
   * @return a new value that represents the given parameter type.
   */
  public V newParameterValue(boolean isInstanceMethod, int local, Type type) {
    return newValue(type);
  }

  /**
   * Creates a new return type value.
   *
   * @param type the return type represented by the new value.
   * @return a new value that represents the given return type.
   */
  public V newReturnTypeValue(Type type) {
    return newValue(type);
  }

  /**
   * Creates a value for an exception handler, with the given type.
   *
   * @param tryCatchBlockNode the try catch block of this exception handler.
   * @param handlerFrame the frame of the exception handler.
   * @param exceptionType the exception type.
   * @return a value for an exception handler, with the given type.
   */
  public V newExceptionValue(
      TryCatchBlockNode tryCatchBlockNode,
      Frame<V> handlerFrame,
      Type exceptionType) {
    return newValue(exceptionType);
  }

  /**
   * Creates a new value without a type.
   *
   * @param spreadSize not used by this implementation.
   * @return the value created for a null type.
   */
  public V newEmptyValue(int spreadSize) {
    return newValue(null);
  }

  /**
   * Interprets an instruction whose execution creates and pushes a new value.
   *
   * @param instruction the instruction to interpret.
   * @return the manufactured value.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract V newOperation(AbstractInsnNode instruction) throws AnalyzerException;

  /**
   * Interprets an instruction which copies the top value of the stack.
   *
   * @param instruction the instruction to interpret.
   * @param value the value to be copied.
   * @return a value equal to {@code value}.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract V copyOperation(AbstractInsnNode instruction, V value) throws AnalyzerException;

  /**
   * Interprets a unary instruction.
   *
   * @param instruction the unary instruction to interpret.
   * @param value the operand of the instruction to interpret.
   * @return the result of the instruction interpretation.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract V unaryOperation(AbstractInsnNode instruction, V value) throws AnalyzerException;

  /**
   * Interprets a binary instruction.
   *
   * @param instruction the binary instruction to interpret.
   * @param value1 the first operand of the instruction to interpret.
   * @param value2 the second operand of the instruction to interpret.
   * @return the result of the instruction interpretation.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract V binaryOperation(AbstractInsnNode instruction, V value1, V value2)
      throws AnalyzerException;

  /**
   * Interprets a ternary instruction.
   *
   * @param instruction the ternary instruction to interpret.
   * @param value1 the first operand of the instruction to interpret.
   * @param value2 the second operand of the instruction to interpret.
   * @param value3 the third operand of the instruction to interpret.
   * @return the result of the instruction interpretation.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract V ternaryOperation(
      AbstractInsnNode instruction, V value1, V value2, V value3) throws AnalyzerException;

  /**
   * Interprets an instruction with a variable number of arguments.
   *
   * @param instruction the instruction to interpret.
   * @param values the operands of the instruction to interpret.
   * @return the result of the instruction interpretation.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract V naryOperation(AbstractInsnNode instruction, List<? extends V> values)
      throws AnalyzerException;

  /**
   * Interprets a return instruction.
   *
   * @param instruction the return instruction to interpret.
   * @param value the operand of the instruction to interpret.
   * @param expectedType the method return type.
   * @throws AnalyzerException if an error occurs during interpretation.
   */
  public abstract void returnOperation(AbstractInsnNode instruction, V value, V expectedType)
      throws AnalyzerException;

  /**
   * Merges two values.
   *
   * @param value1 a value.
   * @param value2 another value.
   * @return the merged value.
   */
  public abstract V merge(V value1, V value2);
}

/*
 * Checks a JUnit TestClass and returns the problems it finds as a list of exceptions.
 */
package unnamed;

import java.util.List;
import org.junit.runners.model.TestClass;

public interface ContentValidator {
  List<Exception> validate(TestClass info);
}

/*
 * Runs a wrapped JUnit 3 test repeatedly against one TestResult and reports the multiplied case
 * count.
 */
package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Test;
import junit.framework.TestResult;

public class RepeatedStatement extends TestDecorator {
   private int repeatCount;

   public RepeatedStatement(Test statement, int repeatCount) {
      super(statement);
      if (repeatCount < 0) {
         throw new IllegalArgumentException("Repetition count must be >= 0");
      } else {
         this.repeatCount = repeatCount;
      }
   }

   @Override
   public void run(TestResult runner) {
      // shouldStop is checked before each pass, so a stop request ends the loop early.
      for(int i = 0; i < this.repeatCount && !runner.shouldStop(); ++i) {
         super.run(runner);
      }

   }

   @Override
   public String toString() {
      return super.toString() + "(repeated)";
   }

   @Override
   public int countTestCases() {
      // For example, 3 cases repeated 4 times count as 12, and zero repetitions count as 0.
      return super.countTestCases() * this.repeatCount;
   }
}

package unnamed;

public class RepeatedStatement extends BaseTask2 {
   private int repeatCount;

   public RepeatedStatement(TaskContext statement, int repeatCount) {
      super(statement);
      if (repeatCount < 0) {
         throw new IllegalArgumentException("Repetition count must be >= 0");
      } else {
         this.repeatCount = repeatCount;
      }
   }

   @Override
   public void evaluate(TaskRunner runner) {
      for(int i = 0; i < this.repeatCount && !runner.shouldStop(); ++i) {
         super.evaluate(runner);
      }

   }

   @Override
   public String toString() {
      return super.toString() + "(repeated)";
   }

   @Override
   public int size() {
      return super.size() * this.repeatCount;
   }
}

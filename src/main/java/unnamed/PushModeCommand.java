/*
 * Carries one integer mode through a Bundle2: writeState stores it and readState restores it under
 * the same literal key, so the two literals must stay identical or a stored mode reads back as 0.
 */
package unnamed;

public final class PushModeCommand extends Command3 {
  private int modeType = 0;

  public PushModeCommand() {
    // Passes the fixed code 2011 to the Command3 constructor.
    super(2011);
  }

  public final int getModeType() {
      return this.modeType;
   }

   @Override
   public final void readState(Bundle2 param1) {
      // A missing key yields 0, the same value a fresh instance starts with.
      this.modeType = param1.getInt("com.bbk.push.ikey.MODE_TYPE", 0);
   }

   @Override
   public final void writeState(Bundle2 param1) {
      param1.putInt("com.bbk.push.ikey.MODE_TYPE", this.modeType);
   }

   @Override
   public final String toString() {
      return "PushModeCommand";
   }

   @Override
   public final boolean isPersistent() {
      return true;
   }
   
}

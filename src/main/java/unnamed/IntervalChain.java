/*
 * A node in a singly linked list of intervals, each with a start, a length and a second start
 * value, otherStart, that moves along with it. toString renders the whole chain as start-end pairs
 * where end is start + length, e.g. "3-7,10-12".
 */
package unnamed;

public class IntervalChain {
   public IntervalChain next;
   public int start;
   public int otherStart;
   public int length;

   public IntervalChain(int start, int otherStart, int length) {
      this.start = start;
      this.otherStart = otherStart;
      this.length = length;
   }

   /**
    * Copies only this node; the result's next is null.
    */
   public IntervalChain withOtherStart(int otherStart) {
      return new IntervalChain(this.start, otherStart, this.length);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      IntervalChain current = this;

      do {
         if(current != this) {
            builder.append(',');
         }

         builder = builder.append(current.start).append('-').append(current.start + current.length);
         current = current.next;
      } while(current != null);

      return builder.toString();
   }

   /**
    * Advances both starts and shrinks length by delta so the end stays put: start 3, length 4,
    * delta 1 gives start 4, length 3, end still 7.
    */
   public void shift(int delta) {
      this.start = this.start + delta;
      this.otherStart = this.otherStart + delta;
      this.length = this.length - delta;
   }

   // Copies this interval and every interval linked after it
   public IntervalChain copy() {
      // The copies share no nodes with the original, so a later shift on one chain leaves the
      // other unchanged.
      IntervalChain head = new IntervalChain(this.start, this.otherStart, this.length);
      IntervalChain tail = head;

      for(IntervalChain source = this.next; source != null; source = source.next) {
         tail.next = new IntervalChain(source.start, source.otherStart, source.length);
         tail = tail.next;
      }

      return head;
   }

   public IntervalChain withOtherStartAndLength(int otherStart, int length) {
      return new IntervalChain(this.start, otherStart, length);
   }
}

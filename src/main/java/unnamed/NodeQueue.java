package unnamed;

public final class NodeQueue {
   private PooledMessage tail;
   private PooledMessage head;

   public synchronized void enqueue(PooledMessage item) {
      if (item == null) throw new NullPointerException("null cannot be enqueued");
      if (tail != null) {
         tail.next = item;
         tail = item;
      } else if (head == null) {
         head = tail = item;
      } else {
         throw new IllegalStateException("Head present, but no tail");
      }
      notifyAll();
   }

   public synchronized PooledMessage takeWithTimeout(int timeout) throws InterruptedException {
      if (head == null) {
         wait(timeout);
      }
      return dequeue();
   }

   public synchronized PooledMessage dequeue() {
      //If the head is null, there's nothing to be done
      if (head == null) return null;

      //Grab the first element from the queue
      PooledMessage temp = head;
      head = temp.next;

      //If this is the last object in the queue
      if (head == null) {
         tail = null;
      }
      return temp;
   }
}

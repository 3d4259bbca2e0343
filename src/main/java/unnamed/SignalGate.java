/*
 * A flag guarded by this object's monitor: awaitSignal blocks until the flag is set, signal sets
 * it and wakes one waiter, and reset clears it.
 */
package unnamed;

/**
 * Gated signal for thread synchronization
 */
public class SignalGate {
    private volatile boolean signaled;

	public synchronized void awaitSignal() throws InterruptedException {
		// The loop re-checks after every wakeup, so spurious wakeups do not end the wait.
		while (!signaled)
			wait();
	}

	public synchronized void signal() {
		boolean old = signaled;
		signaled = true;
		if (!old)
			notify();
	}

	public synchronized void reset() {
		signaled = false;
	}

	public synchronized void setSignaled(boolean signaled) {
		if (signaled)
			signal();
		else
			reset();
	}
}

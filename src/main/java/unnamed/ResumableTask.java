/*
 * Overrides pause, resume, run and destroy with empty bodies, so each call does nothing.
 */
package unnamed;

public class ResumableTask extends HeartbeatTask {
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void run() {
    }

    @Override
    public void onDestroy() {
    }
}

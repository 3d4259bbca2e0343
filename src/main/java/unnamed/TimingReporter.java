/*
 * Implements every TimingListener callback the same way, ignoring its argument: it reads the wall
 * clock twice in a row and prints the gap with an "ms)" suffix only when that gap exceeds a fixed
 * threshold.
 */
package unnamed;

public class TimingReporter implements TimingListener {
    @Override
    public void onBegin() {
        // Both readings come from System.currentTimeMillis with nothing between them, so the gap
        // is in milliseconds and is never negative unless the clock is set back.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedMillis = endTime - startTime;
        if (elapsedMillis > 1757059708581L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void onMark(String message) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedMillis = endTime - startTime;
        if (elapsedMillis > 1757059708581L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void onFinish(String message) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedMillis = endTime - startTime;
        if (elapsedMillis > 1757059708581L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void onProgress(int progress) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedMillis = endTime - startTime;
        if (elapsedMillis > 1757059708581L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }
}

package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class Spinner2 {

    private static final char[] FRAMES = new char[]{'-', '\\', '|', '/'};
    private static final long UPDATE_INTERVAL_MS = 500; // 0.5 sec

    private final OutputStream out;
    private boolean enabled;
    private String message;
    private long nextUpdateTime;
    private int frameIndex;
    private boolean drawn;

    public Spinner2(OutputStream out) {
        this.out = out;
        this.enabled = true;
    }

    private void drawFrame(long now) {
        StringBuilder r = new StringBuilder(message.length() + 16);
        r.append('\r');
        r.append(message);
        r.append("... (");
        r.append(FRAMES[frameIndex]);
        r.append(")  ");

        drawn = true;
        writeOutput(r.toString());
        nextUpdateTime = now + UPDATE_INTERVAL_MS;
    }

    private void writeOutput(String s) {
        if (enabled) {
            try {
                out.write(s.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                enabled = false;
            }
        }
    }

    public void start(String msg, long delay, TimeUnit delayUnit) {
        message = msg;
        frameIndex = 0;
        drawn = false;
        long now = System.currentTimeMillis();
        if (delay > 0) {
            nextUpdateTime = now + delayUnit.toMillis(delay);
        } else {
            drawFrame(now);
        }
    }

    public void finish(String msg) {
        if (drawn) {
            writeOutput("\r" + message + "... " + msg + "\n");
        }
    }

    public void tick() {
        final long now = System.currentTimeMillis();
        if (now >= nextUpdateTime) {
            drawFrame(now);
            frameIndex = (frameIndex + 1) % FRAMES.length;
        }
    }
}

/*
 * Wraps an OutputStream so that write, flush and close each call listener.begin(position) before
 * delegating and listener.end() afterwards. The position field is the only state; it sets the
 * value passed to begin and the one shown in interrupt messages. An InterruptedIOException from
 * the wrapped stream is rethrown as a new one whose message is formatted with position.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import org.eclipse.jgit.util.io.InterruptTimer;

public class ProgressOutputStream extends OutputStream {

    private final OutputStream out;

    private final InterruptTimer listener;

    private int position;

    public ProgressOutputStream(OutputStream out, final InterruptTimer listener) {
        super();
        this.out = out;
        this.listener = listener;
    }


    /**
     * @see java.io.OutputStream#close()
     */
    @Override
    public void close() throws IOException {
        // Begin runs inside the try, so end in the finally block runs even when begin or the
        // wrapped call fails.
        try {
            notifyProgress();
            out.close();
        } catch (InterruptedIOException intterrupt) {
            throw wrapInterrupt(intterrupt);
        } finally {
            notifyDone();
        }
    }


    /**
     * @see java.io.OutputStream#flush()
     */
    @Override
    public void flush() throws IOException {
        try {
            notifyProgress();
            out.flush();
        } catch (InterruptedIOException intterrupt) {
            throw wrapInterrupt(intterrupt);
        } finally {
            notifyDone();
        }
    }


    /**
     * @return Returns the position.
     */
    public int getPosition() {
        return position;
    }


    private void notifyDone() {
        listener.end();
    }


    private void notifyProgress() {
        listener.begin(position);
    }


    /**
     * @param position The position to set.
     */
    public void setPosition(final int position) {
        // Negative values are rejected, and the previous position is kept.
        if (position < 0) {
            throw new IllegalArgumentException(MessageFormat.format(StringTable.getInstance().negativePositionFormat, position));
        }
        this.position = position;
    }


    /**
     * @see java.io.OutputStream#write(byte[])
     */
    @Override
    public void write(byte[] b) throws IOException {
        // Delegates to the three-argument write, so each call makes one begin/end pair; a null
        // array fails on b.length before the listener is used.
        write(b, 0, b.length);
    }


    /**
     * @see java.io.OutputStream#write(byte[], int, int)
     */
    @Override
    public void write(byte[] b, final int off, final int len) throws IOException {
        try {
            notifyProgress();
            out.write(b, off, len);
        } catch (InterruptedIOException intterrupt) {
            throw wrapInterrupt(intterrupt);
        } finally {
            notifyDone();
        }
    }


    /**
     * @see java.io.OutputStream#write(int)
     */
    @Override
    public void write(int b) throws IOException {
        try {
            notifyProgress();
            out.write(b);
        } catch (InterruptedIOException intterrupt) {
            throw wrapInterrupt(intterrupt);
        } finally {
            notifyDone();
        }
    }


    private InterruptedIOException wrapInterrupt(final InterruptedIOException intterrupt) {
        // The original exception becomes the cause, so its stack trace is kept; other IOExceptions
        // pass through unchanged.
        InterruptedIOException ex = new InterruptedIOException(MessageFormat.format(StringTable.getInstance().interruptedFormat, position));
        ex.initCause(intterrupt);
        return ex;
    }

}

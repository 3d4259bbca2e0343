/*
 * Singleton OutputStream that accepts no data: write(int) throws IllegalStateException carrying
 * StringTable's message, and the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class RejectingOutputStream extends OutputStream {
    public static final RejectingOutputStream INSTANCE = new RejectingOutputStream();

    private RejectingOutputStream() {
    }

    @Override
    public void write(int b) throws IOException {
        throw new IllegalStateException(StringTable.getInstance().message);
    }
}

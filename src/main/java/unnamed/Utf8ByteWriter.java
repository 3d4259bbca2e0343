/*
 * Collects written characters as UTF-8 bytes in an in-memory buffer. toString turns the bytes back
 * into text with JGit's RawParseUtils.decode.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import org.eclipse.jgit.util.RawParseUtils;

public class Utf8ByteWriter extends Writer {
    private final ByteArrayOutputStream buffer;
    private final OutputStreamWriter encoder;

    public Utf8ByteWriter() {
        this.buffer = new ByteArrayOutputStream();
        this.encoder = new OutputStreamWriter(this.getOutputStream(), StandardCharsets.UTF_8);
    }

    public OutputStream getOutputStream() {
        return this.buffer;
    }

    @Override
    public String toString() {
        return RawParseUtils.decode(this.buffer.toByteArray());
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        // The encoder is flushed on every write because this writer's own flush does nothing.
        // Without it, characters could stay inside OutputStreamWriter and be missing from
        // toString.
        synchronized (this.buffer) {
            this.encoder.write(cbuf, off, len);
            this.encoder.flush();
        }
    }

    @Override
    public void flush() throws IOException {}

    @Override
    public void close() throws IOException {}
}

/*
 * Writes lines from a RowSource to an OutputStream through RowWriter. The deprecated overloads
 * resolve a charset name with Charset.forName, which throws for unknown or unsupported names.
 * writeTriple puts its three strings into a list in order a, b, c. Every path ends in writeAll,
 * which builds one RowWriter and calls write once.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class TableWriter {
    @Deprecated
    public void writeRow(OutputStream output, RowSource p, String a, String b, String c, String encoding) throws IOException {
        Charset charset = Charset.forName(encoding);

        writeTriple(output, p, a, b, c, charset);
    }

    @Deprecated
    public void writeRows(OutputStream output, RowSource<BlobText> p, List<String> Path, String encoding) throws IOException {
        Charset charset = Charset.forName(encoding);
        writeAll(output, p, Path, charset);
    }

    public void writeTriple(OutputStream output, RowSource r, String a, String b, String c, Charset encoding) throws IOException {
        List<String> lines = new ArrayList<>(3);
        lines.add(a);
        lines.add(b);
        lines.add(c);
        writeAll(output, r, lines, encoding);
    }

    public void writeAll(OutputStream output, RowSource<BlobText> p, List<String> lines, Charset encoding) throws IOException {
        new RowWriter(output, p, lines, encoding)
                .write();
    }
}

package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.util.IO;

/**
 * Utility methods for working with {@link OutputStream} and {@link InputStream}.
 *
 */
public class ObjectIdStreams {
  private static final byte TYPE_NULL = 0;
  private static final byte TYPE_PRESENT = 1;

  private ObjectIdStreams() {
  }

  /**
   * Read an optional {@code ObjectId} from the stream.
   * <p>
   * The first byte is a flag. If {@code 0}, then {@code null} is returned;
   * if {@code 1}, the raw id follows.
   *
   * @param in
   *            the stream to read from.
   * @return the parsed {@code ObjectId}, or {@code null}.
   * @throws IOException
   *            if reading fails or the flag is invalid.
   */
  @Nullable
  public static ObjectId readObjectId(InputStream in) throws IOException {
    byte type = (byte) in.read();
    switch (type) {
    case TYPE_NULL:
      return null;
    case TYPE_PRESENT:
      return readRawObjectId(in);
    default:
      throw new IOException(
          "Invalid flag before ObjectId: " + type);
    }
  }

  /**
   * Write a {@code AnyObjectId} which may be null.
   * <p>
   * A flag byte is written first. The raw id follows, if it is not null.
   *
   * @param out
   *            destination to write to.
   * @param bb
   *            object, or {@code null}.
   * @throws IOException
   *            if writing fails.
   */
  public static void writeNullableObject(OutputStream out, @Nullable AnyObjectId bb)
      throws IOException {
    if (bb == null) {
      out.write(TYPE_NULL);
    } else {
      out.write(TYPE_PRESENT);
      writeRawObject(out, bb);
    }
  }

  @NonNull
  public static ObjectId readRawObjectId(InputStream in) throws IOException {
    byte[] r = new byte[20];

    IO.readFully(in, r, 0, 20);
    return ObjectId.fromRaw(r);
  }

  public static void writeRawObject(OutputStream out, @NonNull AnyObjectId bb)
      throws IOException {
    bb.copyRawTo(out);
  }
}

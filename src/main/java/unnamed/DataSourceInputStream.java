/*
 * Adapts an AdDataSource to an InputStream by handing each read to an OpenReader while tracking
 * the absolute read position itself. The constructor opens the reader at the start offset. Each
 * bulk read passes the current position and advances it by the count returned, and close closes
 * the reader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link InputStream} for data from a {@link AdDataSource}.
 */
public final class DataSourceInputStream extends InputStream {

  public final OpenReader fetcher;
  private final AdDataSource source;

  /**
   * Absolute offset in the source for the next read, starting at dataSpecOffset.
   */
  private long position;

  public DataSourceInputStream(AdDataSource dataSource, long dataSpecOffset,  OpenReader fetcher) throws IOException {
    this.source = dataSource;
    this.position = dataSpecOffset;
    this.fetcher = fetcher;
    this.fetcher.open(dataSource,dataSpecOffset);
  }

  @Override
  public void close() {
    fetcher.close();
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    final int result = fetcher.read(source, position, buffer, offset, readLength);
    position += result;
    return result;
  }

  @Override
  public int read() throws IOException {
    byte[] buffer = new byte[1];
    // Returns the byte as an unsigned value from 0 to 255, so 0xFF comes back as 255 rather than
    // -1. It returns -1 whenever the bulk read returns anything other than one byte.
    return read(buffer, 0, 1) == 1 ? (buffer[0] & 0xFF) : -1;
  }

}

/*
 * Splits a side-band packet-line stream into data, progress and error channels. readPacket reads
 * each packet's length and channel byte, returning only for channel-1 data, while channel-2 text
 * is split into lines and channel-3 text ends the stream with an exception. Both read methods call
 * readPacket first, then take at most packetRemaining payload bytes straight from the source.
 * Progress lines that match either pattern become beginTask/update calls carrying deltas, and
 * other lines go to the message writer and the optional side output.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.util.RawParseUtils;

public class SidebandProgressReader extends InputStream {

  public static final int CHANNEL_DATA = 1;

  public static final int CHANNEL_PROGRESS = 2;

  public static final int CHANNEL_ERROR = 3;

  private final InputStream source;

  private final PacketLineIn packetLineIn;

  private final ProgressTracker monitor;

  private final Writer messages;

  private final OutputStream sideOutput;

  private int packetRemaining;

  private boolean eof;

  /**
   * Holds trailing progress text that has no line terminator yet, so it can be joined with the
   * next packet's text in processData.
   */
  private String pendingLine = ""; //$NON-NLS-1$

  private String currentTask;

  /**
   * Last cumulative count seen for currentTask, so update receives the difference, not the total.
   */
  private int lastCount;

  private int channel;

  /**
   * Matches a line such as "Counting objects: 12, done.\n", giving task "Counting objects" and
   * count 12; the terminator must be the last character.
   */
  private static Pattern plainProgressPattern =
      Pattern.compile(
          "^([\\w ]+): +(\\d+)(?:, done\\.)? *[\r\n]$"); //$NON-NLS-1$

  /**
   * Matches a line such as "Receiving objects:  50% (5/10)\r", giving task, count 5 and total 10.
   */
  private static Pattern percentProgressPattern =
      Pattern.compile(
          "^([\\w ]+): +\\d+% +\\( *(\\d+)/ *(\\d+)\\)(?:, done\\.)? *[\r\n]$"); //$NON-NLS-1$

  public SidebandProgressReader(InputStream in, ProgressTracker progress,
      Writer messageWriter, OutputStream output) {
    source = in;
    packetLineIn = new PacketLineIn(in);
    monitor = progress;
    messages = messageWriter;
    currentTask = "";
    sideOutput = output;
  }

  private void startTask(int totalWork) {
    monitor.beginTask(prefixMessage(currentTask), totalWork);
  }

  private String readString(int len) throws IOException {
    final byte[] raw = new byte[len];
    StreamUtils.readFully(source, raw, 0, len);
    return RawParseUtils.decode(StandardCharsets.UTF_8, raw, 0, len);
  }

  private void processProgressLine(String line) throws IOException {
    Matcher percentProgress = percentProgressPattern.matcher(line);
    if (percentProgress.matches()) {
      String task = percentProgress.group(1);
      if (!currentTask.equals(task)) {
        currentTask = task;
        lastCount = 0;
        startTask(Integer.parseInt(percentProgress.group(3)));
      }
      // A new task starts lastCount at 0. If the previous line reported 3 and this one 5, update
      // gets 2.
      int count = Integer.parseInt(percentProgress.group(2));
      monitor.update(count - lastCount);
      lastCount = count;
    } else {
      Matcher plainProgress = plainProgressPattern.matcher(line);
      if (plainProgress.matches()) {
        String task = plainProgress.group(1);
        if (!currentTask.equals(task)) {
          currentTask = task;
          lastCount = 0;
          startTask(0);
        }
        int count = Integer.parseInt(plainProgress.group(2));
        monitor.update(count - lastCount);
        lastCount = count;
      } else {
        messages.write(line);
        if (sideOutput != null) {
          sideOutput.write(line.getBytes(StandardCharsets.UTF_8));
        }
      }
    }
  }

  private void readPacket() throws IOException {
    // While a data packet still has unread bytes, its payload is not yet used up, so no new header
    // may be read.
    if (eof || (channel == CHANNEL_DATA && packetRemaining > 0)) {
      return;
    }

    // A zero length ends the loop and marks the stream as finished.
    while ((packetRemaining = packetLineIn.readLength()) != 0) {
      channel = source.read() & 0xff;
      // The length counts its own 4-byte header plus the channel byte, so a length of 10 leaves 5
      // payload bytes.
      packetRemaining -= 5;
      // A packet holding only the channel byte has no payload and is skipped.
      if (packetRemaining == 0) {
        continue;
      }
      switch (channel) {
        case CHANNEL_DATA:
          return;

        case CHANNEL_PROGRESS:
          processData(readString(packetRemaining));
          break;

        case CHANNEL_ERROR:
          eof = true;
          throw new TransportException(prefixMessage(readString(packetRemaining)));

        default:
          throw new PackProtocolException(MessageFormat.format(
              TransportText.get().unknownPacketType, Integer.valueOf(channel)));
      }
    }
    eof = true;
  }

  private void processData(String data) throws IOException {
    data = pendingLine + data;

    while (true) {
      int n = data.indexOf('\n');
      int r = data.indexOf('\r');

      // Splits at the earliest \n or \r so that each \r-terminated progress refresh becomes its
      // own line. The terminator stays in the line because both patterns require it.
      if (n >= 0 && r >= 0) {
        n = Math.min(n, r);
      } else if (n >= 0) {
        // Use n
      } else if (r >= 0) {
        n = r;
      } else {
        break;
      }

      processProgressLine(data.substring(0, n + 1));
      data = data.substring(n + 1);
    }

    pendingLine = data;
  }

  private static String prefixMessage(String message) {
    final String prefix = TransportText.get().remotePrefix;
    StringBuilder stringBuilder = new StringBuilder(prefix.length() + message.length() + 1);
    stringBuilder.append(prefix);
    // A space is added only when the prefix is non-empty and does not already end in one.
    if ((prefix.length() > 0) && (prefix.charAt(prefix.length() - 1) != ' ')) {
      stringBuilder.append(' ');
    }
    stringBuilder.append(message);
    return stringBuilder.toString();
  }

  @Override
  public int read() throws IOException {
    readPacket();
    if (eof) {
      return -1;
    }
    // Counts the byte against the current packet so that the next readPacket knows when to read a
    // header.
    packetRemaining--;
    return source.read();
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int totalRead = 0;
    while (len > 0) {
      readPacket();
      if (eof) {
        break;
      }
      // Capping at packetRemaining keeps the next packet's header from being copied into the
      // caller's buffer.
      int readLen = source.read(b, off, Math.min(len, packetRemaining));
      if (readLen < 0) {
        break;
      }
      totalRead += readLen;
      off += readLen;
      len -= readLen;
      packetRemaining -= readLen;
    }
    // Returns -1 only when the stream has ended and nothing was read in this call.
    return eof && totalRead == 0 ? -1 : totalRead;
  }

}

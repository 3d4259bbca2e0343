/*
 * Static helpers for three jobs: appending or overwriting UTF-8 text in files, reading it back,
 * and gzip compression of byte arrays. Text reads and writes use the app's files directory;
 * getAppSubDir works under the cache directory. The file helpers swallow I/O failures, so a failed
 * read returns an empty string and a failed write is dropped. decode looks at the gzip header, so
 * it accepts compressed and plain bodies alike.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 日志等文本写入文件的工具；请求体的 gzip 压缩与解压。
 */
public class ByteCodec {

    /** 把文本追加到文件末尾，目录不存在时先建目录；写失败时放弃这条。 */
    public static void appendToFile(String path, String text) {
        File file = new File(path);
        File parent = file.getParentFile();
        // If the missing parent directory cannot be created, the text is dropped instead of
        // letting the write fail later.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        // The second argument opens the file in append mode, so existing content is kept and the
        // file is created when absent.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /** 应用文件目录下名为 {@code name} 的文本文件的内容；没有或读不了时为空串。 */
    public static String readFile(android.content.Context context, String name) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(context.getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file gives "", so callers cannot tell an absent file from an
            // empty one.
            return "";
        }
    }

    /** 用文本覆盖应用文件目录下名为 {@code name} 的文件；写失败时放弃。 */
    public static void writeFile(android.content.Context context, String name, String text) {
        // Without the append flag the file is truncated first, so the old content is replaced, not
        // extended.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /** 在应用文件目录下名为 {@code name} 的文件末尾追加一条文本和它的分隔符。 */
    public static void appendFile(android.content.Context context, String name, String text, String separator) {
        // The separator is joined to the text before writing, so a successful write adds both or
        // neither; going through appendToFile also creates a missing directory.
        appendToFile(new File(context.getFilesDir(), name).getPath(), text + separator);
    }

    /** 应用缓存目录下名为 {@code name} 的子目录（没有名字时为缓存目录本身），不存在时先建。 */
    public static File getAppSubDir(android.content.Context context, String name) {
        // A null name gives the cache directory itself, e.g. getAppSubDir(ctx, null) returns
        // getCacheDir().
        File dir = name == null ? context.getCacheDir() : new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the returned directory may still be missing.
            dir.mkdirs();
        }
        return dir;
    }

    /** gzip 压缩请求体。 */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray is called, because closing writes the gzip
        // trailer; reading the bytes inside the block would give a truncated archive.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data);
        }
        return bytes.toByteArray();
    }

    /** gzip 压缩请求体（在内存中压缩，不会出 I/O 错）。 */
    public static byte[] encodeBytes(byte[] data) {
        try {
            return compress(data);
        } catch (IOException e) {
            // Wrapped as unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** 应答体转成文本：gzip 数据先解压，其余按 UTF-8 读。 */
    public static String decode(byte[] data) throws IOException {
        // The gzip magic bytes 0x1f 0x8b mark compressed data; anything shorter than two bytes or
        // with another header is read as plain UTF-8 text.
        if (data.length < 2 || (data[0] & 0xff) != 0x1f || (data[1] & 0xff) != 0x8b) {
            return new String(data, StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 4096
            // bytes is copied into the output.
            while ((read = gzip.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
        }
        return bytes.toString("UTF-8");
    }
}

/*
 * Output stream that discards every byte. All three write overloads are empty, and the private
 * constructor leaves the shared INSTANCE as the only object.
 */
package unnamed;

import java.io.OutputStream;

public class NullOutputStream extends OutputStream {
    // 单例模式
    public static final NullOutputStream INSTANCE = new NullOutputStream();

    private NullOutputStream() {
        // 私有构造函数防止外部实例化
    }

    @Override
    public void write(int b) {}

    @Override
    public void write(byte[] b) {}

    @Override
    public void write(byte[] b, int off, int len) {}
}

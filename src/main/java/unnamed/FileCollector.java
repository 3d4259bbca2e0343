/*
 * Accumulates files in insertion order through a chainable addFile; getFiles returns the backing
 * list itself, not a copy.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileCollector {
    private List<File> files = new ArrayList();

    /**
     * 添加文件信息
     */
    public FileCollector addFile(File file) {
        files.add(file);
        return this;
    }

    /**
     * 获取所有文件
     */
    public List<File> getFiles() {
        return files;
    }
}

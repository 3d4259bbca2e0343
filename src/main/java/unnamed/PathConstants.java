/*
 * Holds the platform's file-name separator for building storage paths.
 */
package unnamed;

import java.io.File;

/**
 * 存储路径用到的常量。
 */
public interface PathConstants {
    String separator = File.separator;
}

/*
 * Reads UTF-8 text line by line and turns each non-comment line into an AttributeRule of key and
 * value, appending it to an ordered list that getEntries exposes read-only. Each load call
 * appends, so repeated calls and duplicate keys are all kept in file order.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigLoader3 {
    private final List<AttributeRule> entries;

    public ConfigLoader3() {
        entries = new ArrayList<>();
    }

    private static BufferedReader createReader(InputStream stream) {
        return new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /**
     * 방법: 每一行的格式为：键名称 键值
     * 参数 inputStream : properties 文件流
     */
    public void load(InputStream inputStream) throws IOException {
        String keyValue;
        BufferedReader propertiesReader = createReader(inputStream);
        while ((keyValue = propertiesReader.readLine()) != null) {
            keyValue = keyValue.trim();

            // 每行至少一个字符且不是注释
            if (keyValue.length() > 0 && !keyValue.startsWith("#") && !keyValue.startsWith("!")) {
                // The key ends at the first space or tab, whichever comes first; for "name\t value
                // x" the tab at index 4 is taken, giving key "name" and value "value x".
                int spaceIndex = keyValue.indexOf(' ');
                int tabIndex = keyValue.indexOf('\t');

                int switchIndex;
                if (spaceIndex == -1) {
                    switchIndex = tabIndex;
                } else if (tabIndex == -1) {
                    switchIndex = spaceIndex;
                } else {
                    switchIndex = Math.min(spaceIndex, tabIndex);
                }

                // A line with no space or tab, such as "flag", has no value and is dropped without
                // notice.
                if (switchIndex > -1) {
                    entries.add(new AttributeRule(keyValue.substring(0, switchIndex), keyValue.substring(switchIndex + 1).trim()));
                }
            }
        }
    }

    public List<AttributeRule> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    /**
     * The list is stored as given, so later load calls append to the caller's own list.
     */
    public ConfigLoader3(List<AttributeRule> entries) {
        this.entries = entries;
    }
}

package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.attributes.AttributesNode;

/** Reads an attributes file into an attributes node; a file that does not exist adds no rules. */
public final class AttributeParser {
    public static final AttributeParser INSTANCE = new AttributeParser();

    private AttributeParser() {
    }

    public void parse(AttributesNode node, File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            node.parse(in);
        }
    }
}

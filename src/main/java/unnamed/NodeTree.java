/*
 * A tree node that keeps its own list of non-skipped items and a map of named child nodes; outside
 * code sees the children only through a read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 节点树
 */
public class NodeTree extends RepoState {
    private final List<TreeItem> items = new ArrayList<>();
    private final Map<String, NodeTree> children = new HashMap<>();

    public void addItem(TreeItem item) {
        // Skipped items are dropped silently, so items holds only the rest.
        if (!item.skipped) {
            items.add(item);
        }
    }

    public Map<String, NodeTree> getChildren() {
        return Collections.unmodifiableMap(children);
    }

    public void putChild(String key, NodeTree t) {
        // Putting an existing key replaces the earlier child.
        children.put(key, t);
    }
}

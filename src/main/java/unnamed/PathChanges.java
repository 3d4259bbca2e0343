/*
 * Plain holder for added, removed and changed path lists, all null until set.
 */
package unnamed;

import java.util.List;

public class PathChanges {
    public List<String> addedPaths;
    public List<String> removedPaths;
    public List<String> changedPaths;
}

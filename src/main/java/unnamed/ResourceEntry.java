package unnamed;

/** A value kept in ResourceCache. */
public class ResourceEntry {
}

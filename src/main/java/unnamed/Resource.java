package unnamed;

/** A loaded resource handed to LoadCallback2. */
public class Resource {
}

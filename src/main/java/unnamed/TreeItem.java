package unnamed;

/** One fetched ref of a fetch result (a FETCH_HEAD line); one marked skipped (not for merge) is not kept. */
public class TreeItem {
    public boolean skipped;
}

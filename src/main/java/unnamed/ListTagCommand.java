/*
 * Command that carries a list of tag strings, saved to and restored from a bundle under
 * "tags_list" after the superclass state.
 */
package unnamed;

import java.util.ArrayList;

public final class ListTagCommand extends Command3 {
    private ArrayList<String> tags;

    public ListTagCommand() {
        super(8);
    }

    /**
     * Null until readState runs; returns the stored list itself, not a copy.
     */
    public final ArrayList<String> getTags() {
        return this.tags;
    }

    @Override
    public final void readState(Bundle2 bundle) {
        super.readState(bundle);
        this.tags = bundle.getStringArrayList("tags_list");
    }

    @Override
    public final void writeState(Bundle2 bundle) {
        super.writeState(bundle);
        bundle.putStringArrayList("tags_list", this.tags);
    }

    @Override
    public final String toString() {
        return "OnListTagCommand";
    }
}

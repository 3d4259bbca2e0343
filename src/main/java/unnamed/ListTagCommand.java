package unnamed;

import java.util.ArrayList;

public final class ListTagCommand extends BaseCommand {
    private ArrayList<String> tags;

    public ListTagCommand() {
        super(8);
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    @Override
    public final void load(CommandBundle bundle) {
        super.load(bundle);
        this.tags = bundle.getStringArrayList("tags_list");
    }

    @Override
    public final void save(CommandBundle bundle) {
        super.save(bundle);
        bundle.putStringArrayList("tags_list", this.tags);
    }

    @Override
    public final String toString() {
        return "OnListTagCommand";
    }
}

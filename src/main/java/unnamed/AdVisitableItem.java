/*
 * Wraps an AdDataSource as an item visited with an AdListenerHolder; visiting registers this item
 * itself as a listener on that holder.
 */
package unnamed;

public class AdVisitableItem extends AbstractVisitableAdapter<AdListenerHolder> {

    private final AdDataSource source;

    public AdVisitableItem(AdDataSource source) {

        this.source = source;
    }

    public AdDataSource getSource() {

        return source;
    }

    @Override
    public Class<AdListenerHolder> getType() {

        return AdListenerHolder.class;
    }

    @Override
    public void visit(AdListenerHolder data) {

        data.addListener(this);
    }
}

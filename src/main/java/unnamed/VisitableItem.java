/*
 * Adapter whose visit passes itself to the listener's onEvent, with getType naming
 * SdkEventListener as its visitor class.
 */
package unnamed;

public class VisitableItem extends AbstractVisitableAdapter<SdkEventListener> {
    @Override
    public Class<SdkEventListener> getType() {
        return SdkEventListener.class;
    }

    @Override
    public void visit(SdkEventListener visitor) {
        visitor.onEvent(this);
    }
}

package unnamed;

public class VisitableItem extends AbstractVisitableAdapter<SdkEventListener> {
    @Override
    public Class<SdkEventListener> getItemClass() {
        return SdkEventListener.class;
    }

    @Override
    public void acceptVisitor(SdkEventListener visitor) {
        visitor.onEvent(this);
    }
}

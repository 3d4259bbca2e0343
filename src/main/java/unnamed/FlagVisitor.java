/*
 * Carries one boolean into ChangeListener callbacks: visit hands this object to the listener's
 * onChange, where getFlag reads the value set in the constructor.
 */
package unnamed;

public class FlagVisitor extends AbstractVisitableAdapter<ChangeListener> {

    private boolean flag;

    public FlagVisitor(boolean aFlag) {
        flag = aFlag;
    }

    public boolean getFlag() {
        return flag;
    }

    @Override
    public Class<ChangeListener> getType() {
        return ChangeListener.class;
    }

    @Override
    public void visit(ChangeListener aVisitor) {
        aVisitor.onChange(this);
    }

}

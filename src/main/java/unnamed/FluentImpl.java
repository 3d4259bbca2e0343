/*
 * Binds BaseBuilder's type parameter to itself, and its self() returns this same instance.
 */
package unnamed;

public class FluentImpl extends BaseBuilder<FluentImpl> {

    @Override
    public FluentImpl self() {
        return this;
    }
}

/*
 * Entry bound to one callback type, visited by a matching callback.
 */
package unnamed;

/**
 * 可被某一类回调访问的条目：声明它接受的回调类型，并把自己交给该回调。
 */
public abstract class AbstractVisitableAdapter<T extends AdCallback2> {

    public abstract Class<T> getType();

    public abstract void visit(T visitor);
}

package unnamed;

/**
 * 反射查找时在每个类上问的访问者：这个类要不要跳过，当前对象（按 type 看）里有没有要找的东西。
 */
public interface ChainVisitor<T> {

    /** 在 obj（按 type 这一层看）里找要找的东西；没有时为 null。 */
    T visit(Object obj, Class<?> type) throws Exception;

    /** type 这一类不往里找。 */
    boolean shouldSkip(Class<?> type);
}

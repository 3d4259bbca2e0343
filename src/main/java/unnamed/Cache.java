package unnamed;

/**
 * 从一个根对象出发按字段找东西、并记住每个根类走过的路径的查找器。
 */
public interface Cache<T> {

    /** 从 root 出发找 visitor 认得的东西；找不到时为 null。 */
    T find(Object root, ChainVisitor<T> visitor);
}

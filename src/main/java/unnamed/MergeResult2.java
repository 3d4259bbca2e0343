package unnamed;

/**
 * 一次合并的结果。
 */
public class MergeResult2 {
}

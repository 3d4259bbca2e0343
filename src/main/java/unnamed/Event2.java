package unnamed;

/**
 * 一次计时事件。
 */
public class Event2 {
}

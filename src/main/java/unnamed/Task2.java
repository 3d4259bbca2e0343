package unnamed;

/**
 * 可冲刷（提交积压内容）的任务。
 */
public interface Task2 {
    void callFlush();
}

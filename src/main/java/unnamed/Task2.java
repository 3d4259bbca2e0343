/*
 * A flushable task that TaskQueue can run in sequence. attachListener returns the task for
 * chaining; setListener returns nothing.
 */
package unnamed;

/**
 * 可冲刷（提交积压内容）的任务。
 */
public interface Task2 {
    void callFlush();

    // TaskQueue 串行执行时用到的：编号、开始与暂停，结束时告知所挂的监听
    int getId();

    Task2 attachListener(TaskListener listener);

    void setListener(TaskListener listener);

    void start();

    void pause();

    interface TaskListener {
        void onTaskFinished(Task2 task);
    }
}

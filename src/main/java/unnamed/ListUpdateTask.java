/*
 * A Runnable that passes the owner TaskRunner2.getOwner returns for its runner, plus the captured
 * value, both lists and text, to that runner's callback.onUpdate. Every field is final, so the
 * arguments are fixed when the task is built.
 */
package unnamed;

import java.util.List;

public final class ListUpdateTask implements Runnable {
    public final TaskRunner2 runner;
    public final int value;
    public final List firstList;
    public final List secondList;
    public final String text;

    public ListUpdateTask(TaskRunner2 runner, int value, List firstList, List secondList, String text) {
        this.runner = runner;
        this.value = value;
        this.firstList = firstList;
        this.secondList = secondList;
        this.text = text;
    }

    @Override
    public final void run() {
        TaskRunner2 taskRunner = this.runner;
        taskRunner.callback.onUpdate(TaskRunner2.getOwner(taskRunner), this.value, this.firstList, this.secondList, this.text);
    }
}

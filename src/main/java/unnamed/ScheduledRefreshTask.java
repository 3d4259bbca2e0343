/*
 * Each run of this task asks the owner's delay policy for the next delay. While the owner is
 * visible, active and not stopped, the task reschedules itself on the owner's executor, and it
 * posts handler messages for pending work. A negative delay ends the cycle by marking the owner
 * inactive.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ScheduledRefreshTask extends BaseTask {

    public ScheduledRefreshTask(Decoder decoder) {
        super(decoder);
    }

    @Override
    public void doTask() {
        //计算下一轮延时
        long delay = owner.delayPolicy.computeDelay(owner.interval);
        //保存下一轮执行时间
        if (delay >= 0) {
            owner.nextRunTime = SystemClock.uptimeMillis() + delay;
            //如果处于可见状态、活跃且未停止，则调度下一轮任务
            if (owner.isVisible() && owner.active && !owner.stopped) {
                // Any queued copy of this task is removed before scheduling, and the new future is
                // kept in the owner.
                owner.executor.remove(this);
                owner.future = owner.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            //如果有待执行任务，并且当前已是最后一项，则在下一轮执行时间发送消息
            if (!owner.pendingTasks.isEmpty() && owner.getCurrentIndex() == owner.delayPolicy.getCount() - 1) {
                owner.handler.sendEmptyMessageAtTime(owner.getMessageId(), owner.nextRunTime);
            }
        } else {
            // Long.MIN_VALUE marks that no next run is planned.
            owner.nextRunTime = Long.MIN_VALUE;
            //设置为不活跃状态
            owner.active = false;
        }
        //如果处于可见状态且没有待处理的 -1 消息，则立即发送该消息
        if (owner.isVisible() && !owner.handler.hasMessages(-1)) {
            // An uptime of 0 places the message ahead of queued ones, so it is handled next.
            owner.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }

}

package unnamed;

/**
 * 事件上报的阶段（发出 1、完成 2、失败 3），经 EventBus 发给关心上报状态的订阅者。
 */
public class Mode {

    public final int mode;

    public Mode(int mode) {
        this.mode = mode;
    }
}

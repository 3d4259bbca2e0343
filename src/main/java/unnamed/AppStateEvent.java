package unnamed;

/**
 * EventBus 事件：应用进入前台或退到后台。
 */
public class AppStateEvent {
    public static final int STATE_FOREGROUND = 1;
    public static final int STATE_BACKGROUND = 2;

    private final int state;

    public AppStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}

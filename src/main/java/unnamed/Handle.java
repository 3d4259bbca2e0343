package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/** A subscriber method: the method, its event type, thread mode, priority and stickiness. */
public class Handle {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;
    /** Names the method, its class and its event type. */
    public final String id;

    public Handle(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
        this.id = method.getDeclaringClass().getName() + '#' + method.getName() + '(' + eventType.getName();
    }
}

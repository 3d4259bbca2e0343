/*
 * Describes one subscriber class for an EventBus subscriber index. It resolves that class's
 * declared handler methods, looked up by name and event type, into Handle objects. It also exposes
 * the class and an optional parent info through TestNode. getParent builds a new instance of
 * superInfoClass on every call, and isSuite reports the checkSuperclass flag given to the
 * constructor.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅者 信息 基类
 */
public abstract class SubscriberInfoBase implements TestNode {

    private final Class subscriberClass;
    private final Class<? extends TestNode> superInfoClass;
    private final boolean checkSuperclass;

    public SubscriberInfoBase(Class subscriberClass, Class<? extends TestNode> superInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superInfoClass = superInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    /**
     * 创建 handle
     */
    public Handle createMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        // Fixes priority to 0 and non-sticky; createDefaultMethodInfo also fixes the thread mode
        // to POSTING.
        return findDeclaredMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public boolean isSuite() {
        return checkSuperclass;
    }

    /**
     * 通过反射查找订阅者类中声明的方法，并创建 Handle
     * @param methodName 方法名称
     * @param eventType  事件类型
     * @param threadMode 线程模式
     * @param priority   优先级
     * @param sticky     是否为 sticky 事件
     */
    public Handle findDeclaredMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        // getDeclaredMethod finds only a method declared on subscriberClass itself, not an
        // inherited one, with exactly one parameter of eventType; a missing method becomes an
        // EventBusException that carries the cause.
        try {
            // 获取 方法对象
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            // 根据参数(包括方法对象)创建 Handle句柄
            return new Handle(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            // 抛出异常(异常包含:订阅者信息， 缺失的proguard规则)
            throw new EventBusException("Could not find subscriber method in " + subscriberClass + ". Maybe a missing ProGuard rule?", e);
        }
    }

    @Override
    public Class getTestClass() {
        return subscriberClass;
    }

    @Override
    public TestNode getParent() {
        if (superInfoClass != null) {
            try {
                // newInstance needs an accessible no-argument constructor; either reflection
                // failure is rethrown unchecked, and with no superInfoClass the result is null.
                return superInfoClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public Handle createDefaultMethodInfo(String methodName, Class<?> eventType) {
        return findDeclaredMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }
}

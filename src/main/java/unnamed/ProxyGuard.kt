/*
 * Supplies an InvocationHandler for dynamic proxies that forwards every call, with or without
 * arguments, to the wrapped instance, notifying HookNotifier observers first when the method name
 * matches.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * ProxyGuard：通过动态代理拦截指定方法调用
 */
object ProxyGuard {



    fun shouldBlock(holder: HookHolder): Boolean {
        return false
    }

    // 拦截的核心代理类
    class HookInvocationHandler(
        private val hookInstance: Any,
        private val methodName: String
    ) : InvocationHandler {

        override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
            // 如果是需要拦截的方法，发送通知
            when {
                // Matching is by name only, so every overload with that name triggers the
                // notification.
                method.name == methodName -> {
                    HookNotifier.notifyObservers(null)
                }
            }

            // 调用原始方法
            return if (args != null) method.invoke(hookInstance, *args) else method.invoke(hookInstance)
        }
    }
}

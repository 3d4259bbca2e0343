package unnamed

/** ProxyGuard 判断是否拦截的对象。 */
class HookHolder

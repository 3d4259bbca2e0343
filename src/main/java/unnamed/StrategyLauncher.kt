/*
 * Picks a device strategy from DevicePlatform, checking Gvdp first, then Ghdp, otherwise using the
 * default DeviceIntentLauncher, and passes each strategy its app list provider.
 */
package unnamed

/**
 * 应用启动器，负责实例化并启动对应设备平台的策略。
 */
object StrategyLauncher {

    /**
     * 创建当前设备适配的策略实例。
     */
    private fun createStrategy(): DeviceIntentLauncher<out DeviceConnector> {
        return when {
            DevicePlatform.isGvdp() -> DeviceActivator()
            DevicePlatform.isGhdp() -> DeviceIntentLauncher()
            else -> DeviceIntentLauncher()
        }
    }

    /**
     * 启动当前设备适配的策略。
     */
    fun launch() {
        // 根据设备平台选择对应的策略，并传入对应的应用列表提供器
        if (DevicePlatform.isGvdp()) {
            DeviceActivator().onDeviceConnected(GvdpAppListProvider())
        } else if (DevicePlatform.isGhdp()) {
            // The Ghdp and default cases both use DeviceIntentLauncher and differ only in the
            // provider type argument and instance.
            DeviceIntentLauncher<GhdpAppListProvider>().onDeviceConnected(GhdpAppListProvider())
        } else {
            DeviceIntentLauncher<ActiveInfoProvider>().onDeviceConnected(ActiveInfoProvider())
        }
    }

    /**
     * 释放当前策略相关资源。
     */
    fun release() {
        // launch keeps no instance, so a new strategy is built here.
        createStrategy().onDeviceReleased()
    }
}

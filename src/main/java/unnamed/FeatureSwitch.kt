package unnamed

/**
 * 功能开关控制类
 */
object FeatureSwitch {
    // 功能开关
    var enabled =false

}

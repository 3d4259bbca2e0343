package unnamed

/** GL 图元类型，取自 GlHelper 的枚举。 */
object GlConstants {
    val triangleFan: Int get() = getTriangleFan().toInt()
}

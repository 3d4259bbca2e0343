package unnamed

/** 可设置样式的控件。 */
interface StyleableView

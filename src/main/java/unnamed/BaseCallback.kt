package unnamed

/** 回调的公共父类型。 */
interface BaseCallback

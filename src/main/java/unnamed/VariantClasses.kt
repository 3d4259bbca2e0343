package unnamed

/**
 * 变体可见的类集合（[VariantInfo.classes]）
 */
interface VariantClasses

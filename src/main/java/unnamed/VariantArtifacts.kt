package unnamed

/**
 * 变体的构建产物（[VariantInfo.artifacts]）
 */
interface VariantArtifacts

package unnamed

/** Stand-in for booster's bytecode transformer type (booster-transform-spi, not served), under the fragments' lost name: the element type of `PrivacyTransform.extraTransforms`. No members are called. */
interface BytecodeTransformer

package com.didiglobal.booster.transform.asm

import org.objectweb.asm.tree.ClassNode
import unnamed.VariantInfo

/**
 * Stand-in for booster's ASM class transformer (booster-transform-asm, not served): the build runs each
 * transformer's pre step, hands it every class of the variant, then runs its post step. Called members only;
 * the variant context is the fragments' `VariantInfo`.
 */
interface ClassTransformer {

    fun onPreTransform(context: VariantInfo) {}

    fun transform(context: VariantInfo, klass: ClassNode): ClassNode = klass

    fun onPostTransform(context: VariantInfo) {}
}

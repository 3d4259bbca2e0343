/*
 * Base ASM class transformer whose exclusion check compares a class's name against one decoded
 * string.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import org.objectweb.asm.tree.ClassNode

open class BaseTransformer : ClassTransformer {

    fun isExcluded(context: VariantInfo, klass: ClassNode) = (ClassNames.nameOf(klass) == StringDecoder.decode(""))
}

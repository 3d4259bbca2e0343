package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer

open class BaseTransformer : ClassTransformer {

    fun isExcluded(context: VariantInfo, klass: ClassInfo2) = (ClassNames.nameOf(klass) == StringDecoder.decode(""))
}

/*
 * Registers through AutoService a ClassTransformer that keeps PrivacyTransform's behaviour and
 * adds one extra bytecode pass, a BaseAsmTransformer running a single TraceTransformer, under a
 * StringDecoder-built name.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import com.google.auto.service.AutoService
import com.relax.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

@AutoService(ClassTransformer::class)
class PrivacyHookPlugin2(androidProject: Project) : PrivacyTransform(androidProject) {

    override val extraTransforms: List<BytecodeTransformer> = listOf(
        BaseAsmTransformer(
            listOf(
                TraceTransformer()
            )
        )
    )

    override fun getName(): String = StringDecoder.decode("")
}

/*
 * Gradle-side transform that adds one BaseAsmTransformer, wrapping a TraceTransformer, to
 * PrivacyTransform's extra transform list.
 */
package unnamed

import com.relax.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

class PrivacyHookPlugin(androidProject: Project) : PrivacyTransform(androidProject) {

    private val transformers: List<AsmTransformer> = listOf(BaseAsmTransformer(listOf(TraceTransformer())))

    override fun getName(): String  = StringCodec.encode("")

    /**
     * Returns the same list that was built once at construction.
     */
    override val extraTransforms: List<AsmTransformer> get() = transformers
}

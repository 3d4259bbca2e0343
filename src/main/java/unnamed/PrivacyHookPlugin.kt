package unnamed

import com.relax.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

class PrivacyHookPlugin(androidProject: Project) : PrivacyTransform(androidProject) {

    private val transformers: List<AsmTransformer> = listOf(BaseAsmTransformer(listOf(Tracets())))

    override fun getName(): String  = StringCodec.encode("")

    override fun getExtraTransforms(): List<AsmTransformer> = transformers
}

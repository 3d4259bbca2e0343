package com.relax.plugin.privacymethodhook.transformer

import com.didiglobal.booster.transform.asm.ClassTransformer
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.tree.ClassNode
import unnamed.AsmTransformer
import unnamed.VariantInfo

/**
 * Stand-in for the privacy-hook plugin's ASM transformer (not served): reads a class into a tree, hands it to
 * each class transformer in turn and writes the result back.
 */
class BaseAsmTransformer(private val transformers: List<ClassTransformer>) : AsmTransformer {

    override fun transform(context: VariantInfo, bytecode: ByteArray): ByteArray {
        val klass = ClassNode().also { ClassReader(bytecode).accept(it, 0) }
        val result = transformers.fold(klass) { node, transformer -> transformer.transform(context, node) }
        return ClassWriter(ClassWriter.COMPUTE_MAXS).also { result.accept(it) }.toByteArray()
    }
}

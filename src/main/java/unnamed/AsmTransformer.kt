package unnamed

/**
 * A transformer working on the raw bytecode of a class
 */
interface AsmTransformer : BytecodeTransformer {

    /**
     * Returns the transformed bytecode
     */
    fun transform(context: VariantInfo, bytecode: ByteArray): ByteArray
}

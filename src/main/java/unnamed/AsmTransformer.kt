package unnamed

/**
 * A transformer working on the raw bytecode of a class
 */
interface AsmTransformer : BaseTransformer {

    /**
     * Returns the transformed bytecode
     */
    fun transform(context: VariantInfo, bytecode: ByteArray): ByteArray
}

/*
 * Scans every method of each class for a visible annotation whose descriptor equals TAG, and logs
 * each new match to a per-variant report file. onPreTransform must run first, because it opens the
 * writer that transform and onPostTransform use. onPostTransform then closes that writer. Matches
 * are kept in companion-level collections shared across instances, so an entry that is already
 * recorded is skipped.
 */
package unnamed

import java.io.PrintWriter
import org.objectweb.asm.tree.ClassNode

class TraceTransformer : BaseTransformer() {

    private lateinit var logWriter: PrintWriter

    override fun onPreTransform(context: VariantInfo) {
        super.onPreTransform(context)
        // The path is built from reportDir, a decoded segment, the variant name and then another
        // decoded segment.
        val file = context.reportDir.resolvePath(StringDecoder.decode("")).resolvePath(context.name).resolvePath(StringDecoder.decode("")).ensureFile()
        logWriter = file.printWriter()
        logWriter.println(StringDecoder.decode("") + System.currentTimeMillis())
    }

    override fun transform(context: VariantInfo, klass: ClassNode): ClassNode {
        if (isExcluded(context, klass)) {
            return klass
        }
        klass.methods.forEach { method ->
            method.visibleAnnotations?.forEach { annotation ->
                if (annotation.desc == TAG) {
                    MethodRef2(klass.name, method, annotation).apply {
                        // The duplicate check uses MethodRef2 equality in a linear search of the
                        // list.
                        if (!recordedEntries.contains(this)) {
                            logWriter.print(StringDecoder.decode("") + this)
                            recordedEntries.add(this)
                            // The class name maps to itself, so the map keys record which classes
                            // had at least one match.
                            transformedClasses[klass.name] = klass.name
                        }
                    }
                }
            }
        }
        return klass
    }

    override fun onPostTransform(context: VariantInfo) {
        // The end line carries the current time in milliseconds, matching the start line.
        logWriter.println(StringDecoder.decode("") + System.currentTimeMillis())
        logWriter.close()
    }

    companion object {

        @JvmField
        val TAG = StringDecoder.decode("")

        var recordedEntries = mutableListOf<MethodRef2>()

        var transformedClasses = hashMapOf<String, String>()
    }
}

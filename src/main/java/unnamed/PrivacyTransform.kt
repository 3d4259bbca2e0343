/*
 * An Android Gradle Transform over the class files of the full project scope. The constructor
 * looks up the android extension and waits until afterEvaluate to build the boot classpath loader.
 * transform hands the work to DelegateTransformInvocation: it runs either an incremental pass or,
 * after clearing all outputs, a full pass. The enabled flag is private and only ever holds its
 * initial false, so isIncremental and isCacheable report true.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.api.transform.TransformOutputProvider
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.internal.pipeline.TransformManager
import com.relax.plugin.privacymethodhook.transform.DelegateTransformInvocation
import org.gradle.api.Project

open class PrivacyTransform(val project: Project) : Transform() {
    private var enabled: Boolean = false

    /**
     * Open, so subclasses can supply extra BytecodeTransformer instances; the default list is
     * empty.
     */
    open val extraTransforms: List<BytecodeTransformer> = listOf()

    private val androidExtension: BaseExtension

    /**
     * Reading bootClasspath before afterEvaluate has run throws
     * UninitializedPropertyAccessException, because this lateinit field is still unset.
     */
    private lateinit var bootClasspathInfo: BootClasspathLoader

    val isEnabled: Boolean
        get() = enabled
    val bootClasspath: BootClasspathLoader
        get() = bootClasspathInfo

    init {
        // The cast throws ClassCastException if the registered extension is not a BaseExtension.
        androidExtension =
            (project.extensions.getByName(StringDecoder.encode("")) ?: throw NullPointerException((StringDecoder.encode("")))) as BaseExtension
        // The boot classpath is only known once the project has been evaluated
        project.afterEvaluate {
            bootClasspathInfo = object : BootClasspathLoader(androidExtension.bootClasspath) {}
        }
    }

    override fun getName(): String {
        // Uses the runtime class, so each subclass reports its own simple name.
        return this.javaClass.simpleName
    }

    override fun getInputTypes(): MutableSet<QualifiedContent.ContentType> {
        return TransformManager.CONTENT_CLASS
    }

    override fun isIncremental(): Boolean {
        // Incremental builds and caching are allowed only while enabled is false; the two methods
        // stay in step.
        return !enabled
    }

    override fun isCacheable(): Boolean {
        return !enabled
    }

    override fun getScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }

    override fun getReferencedScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }

    /**
     * Final, so subclasses change behaviour through extraTransforms rather than through this
     * dispatch.
     */
    final override fun transform(invocation: TransformInvocation) {
        val wrapper = DelegateTransformInvocation(invocation, this)
        if (wrapper.isIncrementalRun()) {
            wrapper.transformIncremental()
        } else {
            // A full run deletes every earlier output first, so classes from previous builds
            // cannot linger. If no provider is found, deletion is skipped.
            var outputProvider: TransformOutputProvider? = wrapper.findOutputProvider()
            if (outputProvider != null) {
                outputProvider!!.deleteAll()
            }
            wrapper.transformFull()
        }
    }
}

package com.relax.plugin.privacymethodhook.transform

import com.android.build.api.transform.Format
import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Status
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.api.transform.TransformOutputProvider
import java.io.File

/**
 * Stand-in for the privacy-hook Gradle plugin's transform invocation (in-house plugin, not served).
 * The plugin's bytecode rewriting is not rebuilt: each class input goes unchanged to the location the
 * output provider gives it, whole on a full run, changed files only on an incremental one.
 */
class DelegateTransformInvocation(private val invocation: TransformInvocation, private val transform: Transform) {

    fun isIncrementalRun(): Boolean = invocation.isIncremental && transform.isIncremental

    fun findOutputProvider(): TransformOutputProvider? = invocation.outputProvider

    fun transformFull() {
        val output = invocation.outputProvider ?: return
        invocation.inputs.forEach { input ->
            input.jarInputs.forEach { it.file.copyTo(output.locationOf(it, Format.JAR), overwrite = true) }
            input.directoryInputs.forEach { it.file.copyRecursively(output.locationOf(it, Format.DIRECTORY), overwrite = true) }
        }
    }

    fun transformIncremental() {
        val output = invocation.outputProvider ?: return
        invocation.inputs.forEach { input ->
            input.jarInputs.forEach { jar -> copyChange(jar.file, output.locationOf(jar, Format.JAR), jar.status) }
            input.directoryInputs.forEach { dir ->
                val root = output.locationOf(dir, Format.DIRECTORY)
                dir.changedFiles.forEach { (file, status) -> copyChange(file, File(root, file.relativeTo(dir.file).path), status) }
            }
        }
    }

    private fun copyChange(from: File, to: File, status: Status) {
        when (status) {
            Status.REMOVED -> to.delete()
            Status.ADDED, Status.CHANGED -> from.copyTo(to, overwrite = true)
            Status.NOTCHANGED -> {}
        }
    }

    private fun TransformOutputProvider.locationOf(content: QualifiedContent, format: Format): File =
        getContentLocation(content.name, content.contentTypes, content.scopes, format)
}

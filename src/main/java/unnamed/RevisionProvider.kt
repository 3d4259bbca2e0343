/*
 * Pairs a build-tools Revision with its matching AndroidGradleApi implementation.
 */
package unnamed

import com.android.repository.Revision

/**
 * @ Description : 对依赖build-tools 版本适配
 */
interface RevisionProvider {
    fun getRevision(): Revision
    fun getVersionInfo(): AndroidGradleApi


}

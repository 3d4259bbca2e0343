/*
 * Registered through AutoService as a RevisionProvider, reporting revision 4.2.0 and pairing it
 * with the V42 AndroidGradleApi implementation.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_2.V42
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class GradlePluginRevision: RevisionProvider {
    private val version = Revision(4, 2, 0)
    override fun getRevision(): Revision = version

    override fun getVersionInfo(): AndroidGradleApi = V42
}

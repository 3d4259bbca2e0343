/*
 * Registered as a RevisionProvider service so it can be found at runtime, reporting Android Gradle
 * revision 4.1.0 with its matching V41 API.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_1.V41
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class PluginProvider : RevisionProvider {

    private val revision: Revision = Revision(4, 1, 0)

    override fun getRevision(): Revision = revision

    override fun getVersionInfo(): AndroidGradleApi = V41
}

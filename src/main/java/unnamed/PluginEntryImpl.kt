package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_4.V34
import com.google.auto.service.AutoService

/**
 * AutoService registers this class as a RevisionProvider for java.util.ServiceLoader lookup.
 */
@AutoService(RevisionProvider::class)
class PluginEntryImpl : RevisionProvider {
    private val revision = Revision(3, 4, 0)

    override fun getRevision() = revision

    override fun getVersionInfo(): AndroidGradleApi = V34
}

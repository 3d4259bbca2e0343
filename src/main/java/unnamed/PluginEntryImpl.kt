package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_4.V34
import com.google.auto.service.AutoService

/**
 * AutoService registers this class as a PluginEntry for java.util.ServiceLoader lookup.
 */
@AutoService(PluginEntry::class)
class PluginEntryImpl : PluginEntry {
    private val revision = Revision(3, 4, 0)

    override fun getRevision() = revision

    override fun getVersionInfo(): AgpApi = V34
}

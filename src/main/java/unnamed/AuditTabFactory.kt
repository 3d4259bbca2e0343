package unnamed

import com.torrerix.audit.data.TorreRixAuditTabInfoData

abstract class AuditTabFactory {
    abstract fun createTab(tabData: TorreRixAuditTabInfoData): AuditFragment
}

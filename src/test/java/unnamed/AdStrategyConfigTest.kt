package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto
import com.yao.guang.adcore.ad.data.pb.AdConfigProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The strategy server's protobuf answers as the loaders read them: auto-strategy rules and a position's config. */
@RunWith(RobolectricTestRunner::class)
class AdStrategyConfigTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun strategyAnswerGivesTheRuleForAPlatformAndBid() {
        val table = AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
            .setBidPriceLow(0.0).setBidPriceHigh(100.0).addAdPlatforms("csj")
            .addAutoStrategyDetails(
                AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                    .setEcpmGapLow(0.0).setEcpmGapHigh(10.0).setOrdinate(2).setProbability(0.5)
            )
        val answer = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
            .addAutoV2Strategies(
                AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                    .setAutoStrategyId("stg-1").setAdPositionType(3).addAdAutoStrategyTables(table)
            ).build().toByteArray()
        // the bytes as ProtoRequest2 hands them on, then stored as the session's strategy
        val response = AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance().parserForType.parseFrom(answer)
        AdConfigCache.saveSessionConfig(StrategyConverter.parseResponse(response))

        val rule = RuleLookup.resolve(0, "stg-1", 3, 50.0, "csj")
        val product = RuleLookup.matchRange(55.0, rule)!!
        assertEquals(2, product.weight)
        assertEquals(0.5, product.price, 0.0)
        assertNull(RuleLookup.matchRange(61.0, rule))
        // a bid outside every table's price range gets no table
        assertNull(RuleLookup.resolve(0, "stg-1", 3, 150.0, "csj").group)
    }

    @Test
    fun positionConfigKeepsDefaultsForUnsetFields() {
        val answer = AdConfigProto.AdConfigResp.newBuilder()
            .setAdPosId("pos-1").setStgId("stg-1").setFillAdTargetNum(0)
            .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("ad-1").setOutSort(2).setInSort(7))
            .build()
        val config = ConfigConverter.toPositionConfig(answer)
        assertEquals("pos-1", config.adPosId)
        assertEquals(1, config.fillAdTargetNum)
        assertNull(config.moduleId)
        assertNull(config.bidConfigs)
        val item = config.adConfig.single()
        assertEquals(2, item.priorityS)
        assertEquals(7, item.weightL)
        assertNull(item.adName)
        // an empty platform is left unset, like the other empty strings
        assertNull(item.adPlatform)
    }

    @Test
    fun strategyGroupWithoutTablesIsHandedOnOnce() {
        SdkManager.init(app, AdConfig3.builder().build())
        // the controller makes itself the manager's fetcher; the group's tables file can't be fetched here
        AdStrategyController.getInstance()
        val group = Catalog.Category().apply { title = "feed-stg"; code = "http://127.0.0.1:9/feed-stg" }
        var handed: List<Catalog.Category>? = null
        AdStrategyManager.getInstance().processGroups(arrayListOf(group)) { handed = it }

        assertEquals(listOf(group), handed)
    }
}

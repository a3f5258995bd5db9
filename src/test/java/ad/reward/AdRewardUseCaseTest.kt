/*
 * Runs AdRewardUseCase against a reward server on a loopback port: an ad with ecpm 1500 earns 1500
 * / 10 = 150 coins, and once the server is stopped the call is expected to return Either.Left.
 */
package ad.reward

import com.bradero.kcynf.helper.ad.report.AdRepository
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRewardUseCaseTest {

    @Test
    fun rewardForTheReportedAdOrLeftWhenNoServer() = runBlocking {
        // Port 0 lets the system pick a free port.
        val server = rewardserver.start(0)
        val useCase = AdRewardUseCase(AdRepository(NetHelper.newRetrofit("http://localhost:${server.address.port}/")))
        val reward = useCase.run(AdRepository.Params(1500, hitId = "h1"))
        assertEquals(150, ((reward as Either.Right).b).coin)
        server.stop(0)
        assertTrue(useCase.run(AdRepository.Params(1500)) is Either.Left)
    }
}

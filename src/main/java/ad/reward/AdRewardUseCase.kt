/*
 * Runs the ad-reward request as a UseCase, forwarding the params straight to
 * AdRepository.getAdReward and returning its Either of error or reward.
 */
package ad.reward

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.kcynf.entity.AdReward
import com.bradero.kcynf.helper.ad.report.AdRepository

class AdRewardUseCase(private val repository: AdRepository) :
    UseCase<AdRepository.Params, Either<Exception, AdReward>>() {

    override suspend fun run(params: AdRepository.Params): Either<Exception, AdReward> {
        return repository.getAdReward(params)
    }

}

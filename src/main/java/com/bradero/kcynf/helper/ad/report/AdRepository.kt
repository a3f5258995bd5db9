/*
 * Posts a finished ad's Params to ad/reward on the given Retrofit, the data server by default, and
 * returns the coin reward; each call creates the Api anew, and any Exception, from connecting, the
 * server or parsing, comes back as Either.Left instead of being thrown.
 */
package com.bradero.kcynf.helper.ad.report

import com.bradero.kcynf.entity.AdReward
import com.bradero.kcynf.helper.RetrofitHelper
import com.dreamlin.data_core.functional.Either
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class AdRepository(private val retrofit: Retrofit = RetrofitHelper.dataRetrofit) {

    /**
     * What VideoAdBase.videoComplete reports for a finished ad, with its defaults.
     */
    class Params(val ecpm: Int, val sdkVersion: String = "", val adId: Int = 0, val hitId: String? = null)

    interface Api {
        @POST("ad/reward")
        suspend fun getAdReward(@Body params: Params): AdReward
    }

    suspend fun getAdReward(params: Params): Either<Exception, AdReward> = try {
        Either.Right(retrofit.create(Api::class.java).getAdReward(params))
    } catch (e: Exception) {
        Either.Left(e)
    }
}

/*
 * Holds lazily built Retrofit clients for network calls; the middle and data clients each pick a
 * test or production base address from ProConfigs.isTestServer() on first access.
 */
package com.bradero.kcynf.helper

import com.dreamlin.data_core.helper.NetHelper
import com.bradero.kcynf.config.ProConfigs

object RetrofitHelper {

    private const val H5_NAME = "kcynf"
    val baseUrl = "file:////android_asset/web/"//壳内离线包的本地页面

    private val h5EntryUrl = "https://group5.api-host.example/$H5_NAME"//h5入口的路径
    private const val gankUrl = "https://gank.io/api/v2/"

    private val gankRetrofit by lazy {
        NetHelper.newRetrofit(gankUrl)
    }

    // 按环境选择测试或正式地址
    val middleRetrofit by lazy {
        NetHelper.newRetrofit(
            if (ProConfigs.isTestServer())
                "http://bp-api.test-host.example/"
            else "https://user.api-host.example/"
        )
    }

    /**
     * The address is fixed at first use, so changing the server mode afterwards keeps the old
     * host; the path ends in shua- plus H5_NAME.
     */
    val dataRetrofit by lazy {
        NetHelper.newRetrofit(
            if (ProConfigs.isTestServer())
                "http://bp-api.test-host.example/shua-$H5_NAME/"
            else
                "https://bp-api.api-host.example/shua-$H5_NAME/"
        )
    }
}

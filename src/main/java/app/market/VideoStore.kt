/*
 * Holds one current SimpleVideoBean in memory. setCurrentVideo replaces it, and null clears it.
 * getCurrentVideo returns the last value set, or null.
 */
package app.market

import com.bradero.kcynf.entity.MarketList
import com.bradero.kcynf.entity.SimpleVideoBean

object VideoStore {

    private var currentVideo: SimpleVideoBean? = null

    fun setCurrentVideo(bean: SimpleVideoBean?) {
        currentVideo = bean
    }

    fun getCurrentVideo(): SimpleVideoBean? {
        return currentVideo
    }

    fun onMarketListUpdated(marketList: MarketList) {
    }


    fun onMarketListCleared(marketList: MarketList) {
    }

    fun onMarketListFailed(marketList: MarketList) {
    }

    fun onMarketListLoaded(marketList: MarketList) {
    }
}

/*
 * Singleton that runs at most one location client at a time, keeps the last good coordinates and
 * address, and passes each result to registered LocationMatcher listeners. startLocation replaces
 * any client, registers LocationCallback, applies options and starts it. On a good fix the
 * callback stores the values and stops the client. On each result, listeners whose matches returns
 * true are removed, and the rest wait for the next result. All state lives in the object's mutable
 * fields, shared by every caller.
 */
package app.location

import android.annotation.SuppressLint
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.bradero.kcynf.application.App
import locationsdk.LocationAddress
import locationsdk.LocationSdkClient
import locationsdk.LocationSdkListener
import message.MessageHelper

@SuppressLint("StaticFieldLeak")
object LocationHelper {
    private var locationClient: LocationSdkClient? = null
    /**
     * Stays 0.0 until the first good fix, so the getters return 0.0 before then.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    var locationInfo: LocationAddress? = null
    @JvmField
    var address: String = ""
    private val listeners: MutableList<LocationMatcher> = mutableListOf()

    // The failure state is not kept anywhere.
    private fun setLocationFailed(failed: Boolean) {

    }

    fun stopLocation() {
        if (locationClient != null) {
            locationClient?.stop()
            locationClient = null
        }
    }

    /**
     * Has an effect only after locationClient is created; with no client, setOption is skipped
     * through the safe call.
     */
    fun applyClientOptions() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.vYFOs(true)
        option.setCoorType("bd09ll")
        option.f7cKWf(0)
        option.IgrCWRDA7B(true)
        option.cmVC3V3s(true)
        option.iAhC8sM(false)


        option.wATaGkd4(true)
        // 5 * 60 * 1000 is 300,000.
        option.tsM5DV(5 * 60 * 1000)
        option.SylYTG(false)
        locationClient?.setOption(option)
    }

    fun getCurrentLatitude(): Double {
        return latitude
    }

    fun getCurrentLongitude(): Double {
        return longitude
    }

    /**
     * Null and already-registered matchers (by equals) are ignored.
     */
    fun addListener(matcher: LocationMatcher?) {
        if (matcher != null) {
            if (!listeners.contains(matcher)) {
                listeners.add(matcher)
            }
        }
    }

    /**
     * Each call stops the old client and builds a new one. Any exception is printed and swallowed,
     * and this is returned so calls can chain.
     */
    fun startLocation(): LocationHelper {
        try {
            stopLocation()
            locationClient = LocationSdkClient(App.getContext())
            locationClient?.registerListener(listener)
            applyClientOptions()
            locationClient?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun clearListeners() {
        try {
            listeners.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface LocationMatcher {
        fun matches(longitude: Double, latitude: Double, address: String, invalid: Boolean): Boolean
    }

    private val listener = LocationCallback()

    class LocationCallback : LocationSdkListener() {
        override fun onLocationReceived(location: BDLocation) {

            val lon = location.longitude
            val lat = location.latitude
            val errorCode = location.errorCode
            // A longitude of Double.MIN_VALUE counts as failure. The stored values are left as
            // they were, and listeners still get those older values.
            if (lon == Double.MIN_VALUE) {
                setLocationFailed(true)
                MessageHelper.show("定位失败, 错误码:$errorCode")
            } else {
                longitude = lon
                latitude = lat
                locationInfo = location.address
                val addr = locationInfo?.address
                if (addr != null) {
                    address = addr
                }
                setLocationFailed(false)
                // Stopping after a good fix means each startLocation yields one fix.
                stopLocation()
            }
            // Iterating from the end lets remove run without shifting entries not yet visited.
            for (i in listeners.indices.reversed()) {
                val next = listeners[i]
                // The fix is flagged invalid when errorCode is 62 or both stored coordinates are
                // still 0.0, for example when a failure comes before any good fix.
                val invalid = errorCode == 62 || longitude == 0.0 && latitude == 0.0
                if (next.matches(longitude, latitude, address, invalid)) {
                    listeners.remove(next)
                }
            }
        }
    }

}

// Stand-in for the location SDK's client, a device service: start() hands the device's last known position
// from LocationManager, with Geocoder's address where one is known, to the registered listeners; with no
// position it hands a failed fix (longitude Double.MIN_VALUE, code 62).
package locationsdk

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption

class LocationSdkClient(private val context: Context) {
    private val listeners = mutableListOf<LocationSdkListener>()
    private var started = false

    fun registerListener(listener: LocationSdkListener) {
        listeners.add(listener)
    }

    fun setOption(option: LocationClientOption) {}

    fun start() {
        started = true
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        val location = if (fix == null) {
            BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, null)
        } else {
            val address = runCatching {
                Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()?.getAddressLine(0)
            }.getOrNull()
            BDLocation(fix.longitude, fix.latitude, 0, LocationAddress(address))
        }
        for (listener in listeners.toList()) {
            if (started) listener.onLocationReceived(location)
        }
    }

    fun stop() {
        started = false
    }
}

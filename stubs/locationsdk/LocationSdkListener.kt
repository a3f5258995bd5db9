// Stand-in for the location SDK's listener type.
package locationsdk

import com.baidu.location.BDLocation

abstract class LocationSdkListener {
    abstract fun onLocationReceived(location: BDLocation)
}

// Stand-in for the location SDK's fix: only the members LocationHelper calls, under the names it calls.
package com.baidu.location

import locationsdk.LocationAddress

class BDLocation(
    val longitude: Double,
    val latitude: Double,
    val errorCode: Int,
    val address: LocationAddress?
)

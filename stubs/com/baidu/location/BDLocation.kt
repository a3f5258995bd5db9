// Stand-in for the location SDK's fix: only the members LocationHelper calls, under the names it calls.
package com.baidu.location

import locationsdk.LocationAddress

class BDLocation(
    private val lon: Double,
    private val lat: Double,
    private val errorCode: Int,
    private val address: LocationAddress?
) {
    fun VQsw0gjel() = lon

    fun zGt2P2xQs() = lat

    fun s1Y2vn62w() = errorCode

    fun nI8cvYQG() = address
}

/*
 * Tests the LocationHelper singleton: a known position is stored with its geocoded address and
 * told to listeners, while a missing one shows a toast and tells listeners the fix is invalid;
 * private client state is read by reflection.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {
    /**
     * Holds the invalid flag of each matches call, in order.
     */
    private val told = mutableListOf<Boolean>()

    /**
     * A matcher returning true is expected to be dropped once told; one returning false stays
     * registered.
     */
    private fun matcher(done: Boolean) = object : LocationHelper.LocationMatcher {
        override fun matches(longitude: Double, latitude: Double, address: String, invalid: Boolean): Boolean {
            told += invalid
            return done
        }
    }

    private fun locationClient() =
        LocationHelper::class.java.getDeclaredField("locationClient").apply { isAccessible = true }.get(LocationHelper)

    /**
     * LocationHelper is shared across tests, so listeners left by an earlier test are cleared
     * first.
     */
    @Before
    fun clear() = LocationHelper.clearListeners()

    @Test
    @Config(shadows = [KnownAddress::class])
    fun fixIsStoredAndToldThenClientStops() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val kept = matcher(false)
        LocationHelper.addListener(kept)
        // Adding the same matcher again and adding null are expected to register nothing more, so
        // only two calls are recorded below.
        LocationHelper.addListener(kept)
        LocationHelper.addListener(null)
        LocationHelper.addListener(matcher(true))

        LocationHelper.startLocation()
        assertEquals(31.23, LocationHelper.getCurrentLatitude(), 0.0)
        assertEquals(121.47, LocationHelper.getCurrentLongitude(), 0.0)
        assertEquals("上海市 31.23", LocationHelper.address)
        assertEquals(listOf(false, false), told)
        // After a good fix, the helper is expected to let go of its client.
        assertNull(locationClient())

        LocationHelper.startLocation()
        // Only kept is still registered, so the second start adds exactly one call.
        assertEquals(3, told.size)
    }

    @Test
    fun noPositionShowsToastAndTellsInvalid() {
        val latitude = LocationHelper.getCurrentLatitude()
        LocationHelper.addListener(matcher(true))
        LocationHelper.startLocation()
        assertEquals("定位失败, 错误码:62", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true), told)
        assertEquals(latitude, LocationHelper.getCurrentLatitude(), 0.0)
        val first = locationClient()
        LocationHelper.startLocation()
        // Restarting is expected to stop the client left by the failed start.
        assertFalse(first.javaClass.getDeclaredField("started").apply { isAccessible = true }.getBoolean(first))
    }

    /**
     * Geocoder shadow that returns one address line built from the latitude.
     */
    @Implements(Geocoder::class)
    class KnownAddress {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { setAddressLine(0, "上海市 $latitude") })
    }
}

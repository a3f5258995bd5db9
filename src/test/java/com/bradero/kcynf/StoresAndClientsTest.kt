/*
 * Checks VideoStore's single current video, the Retrofit base URLs when no test-server switch is
 * stored, and the phone and email patterns.
 */
package com.bradero.kcynf

import app.market.VideoStore
import com.bradero.kcynf.entity.SimpleVideoBean
import com.bradero.kcynf.helper.RetrofitHelper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.pattern.RegexPatterns

@RunWith(RobolectricTestRunner::class)
class StoresAndClientsTest {

    @Test
    fun currentVideoHoldsOneBean() {
        val bean = SimpleVideoBean()
        VideoStore.setCurrentVideo(bean)
        assertSame(bean, VideoStore.getCurrentVideo())
        VideoStore.setCurrentVideo(null)
        assertNull(VideoStore.getCurrentVideo())
    }

    @Test
    fun clientsSitOnProductionHostsWithTheSwitchOff() {
        // With no testServer value in fresh storage the switch reads false, so the production
        // hosts are expected.
        assertEquals("https://bp-api.api-host.example/shua-kcynf/", RetrofitHelper.dataRetrofit.baseUrl().toString())
        assertEquals("https://user.api-host.example/", RetrofitHelper.middleRetrofit.baseUrl().toString())
    }

    @Test
    fun phoneAndEmailPatterns() {
        // An 11-digit mobile number and a plain address match, and a bare word matches neither
        // pattern.
        assertTrue(Regex(RegexPatterns.phonePattern).matches("13800138000"))
        assertTrue(Regex(RegexPatterns.emailPattern).matches("user@example.com"))
        assertFalse(Regex(RegexPatterns.phonePattern).matches("hello"))
        assertFalse(Regex(RegexPatterns.emailPattern).matches("hello"))
    }
}

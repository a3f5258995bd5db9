/*
 * Tests AppUtils and PrivacyUrls on Robolectric: the saved agreement flag, the memory summary,
 * version comparison by numeric segments, the privacy and agreement pages the device maker
 * selects, and stored headers added as a query.
 */
package DorleLio

import android.app.ActivityManager
import android.content.ContextWrapper
import com.dreamlin.data_core.interceptor.Common
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun agreementIsFalseUntilSaved() {
        // Robolectric gives each test a fresh application, so no agreement is saved yet.
        assertFalse(AppUtils.isAgreed())
        AppUtils.saveAgreement()
        assertTrue(AppUtils.isAgreed())
    }

    @Test
    fun memoryInfoInMegabytesOrBareLabels() {
        // 3221225472 bytes is 3072 MB and 1073741824 is 1024 MB, so the used memory expected is
        // 3072 - 1024 = 2048 MB.
        val info = ActivityManager.MemoryInfo().apply { totalMem = 3221225472; availMem = 1073741824 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        assertEquals("总内存:3072MB\n已使用内存:2048MB\n可用内存:1024MB", AppUtils.getMemoryInfo(app))
        // Answers null for every system service, so there is no ActivityManager and only the
        // labels are expected.
        val noManager = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = null
        }
        assertEquals("总内存：\n已使用内存\n可用内存:", AppUtils.getMemoryInfo(noManager))
    }

    @Test
    fun compareVersionBySegments() {
        // Segments compare as numbers, so 10 beats 9, and a missing segment counts as 0; a
        // non-numeric segment expects -1 and one CrashReport log entry.
        assertEquals(1, AppUtils.compareVersion("1.10", "1.9"))
        assertEquals(-1, AppUtils.compareVersion("1.2", "1.2.1"))
        assertEquals(0, AppUtils.compareVersion("1.2", "1.2.0"))
        assertEquals(-1, AppUtils.compareVersion("1.beta", "1.0"))
        assertEquals(1, ShadowLog.getLogsForTag("CrashReport").size)
    }

    @Test
    fun privacyPagesByBrandWithHeaders() {
        ShadowBuild.setManufacturer("HUAWEI")
        ShadowBuild.setBrand("HONOR")
        // The manufacturer decides here, even though the brand names another maker.
        assertEquals(PrivacyUrls.huaweiPrivacyUrl, PrivacyUrls.brandPrivacyUrl)
        ShadowBuild.setManufacturer("HONOR")
        assertEquals(PrivacyUrls.honorAgreementUrl, PrivacyUrls.brandAgreementUrl)
        for (page in listOf(PrivacyUrls.serverPrivacyUrl, PrivacyUrls.serverAgreementUrl, PrivacyUrls.thirdPartyUrl)) {
            // Each bundled page must exist under assets once the asset-URL prefix is removed.
            app.assets.open(page.removePrefix("file:////android_asset/")).close()
        }
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setBrand("google")
        // Entries join the query in insertion order; Common.headers is shared by the whole
        // process, so it is cleared afterwards.
        Common.headers["a"] = "1"
        Common.headers["b"] = "2"
        assertEquals(PrivacyUrls.privacyUrl + "?a=1&b=2", PrivacyUrls.brandPrivacyUrl)
        Common.headers.clear()
    }
}

/*
 * Drives the screens on Robolectric: the manifest's App and launcher activity, the
 * customer-service button opening WebActivity with the chat address, and the invite button adding
 * its fragment only to an activity that is alive.
 */
package com.bradero.kcynf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import com.bradero.kcynf.application.App
import com.bradero.kcynf.business.invite.InviteMoneyFragment
import com.bradero.kcynf.common.component.WebActivity
import com.bradero.kcynf.helper.EvenPageBus
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * setup runs the activity through create, start and resume, and makes it visible.
     */
    private fun launcher() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The start: App from the manifest, then its launcher, drawn to target/launcher.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launcherStartsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The same object, so App.onCreate ran and set the context.
        assertSame(app, App.getContext())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals("在线客服", activity.findViewById<Button>(R.id.btn_customer_service).text)
        assertEquals("邀请赚钱", activity.findViewById<Button>(R.id.btn_invite_money).text)

        // NATIVE graphics mode lets draw put real pixels into the bitmap.
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun customerServiceOpensTheChatWithUserAndHeaders() {
        // The user id and header are expected to be read when the click builds the address.
        CoreMMKV.mmkv.encode("userId", "u42")
        Common.headers["channel"] = "store"
        val activity = launcher()
        activity.findViewById<Button>(R.id.btn_customer_service).performClick()
        // Cleared right away, since Common.headers is shared with other tests and the address
        // already holds the header.
        Common.headers.clear()

        // Builds WebActivity from the intent the click sent, so the title and link extras come
        // from AppUtils.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("在线客服", web.title)
        // setContentView(webView) makes the WebView the content frame's first child.
        val webView = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith("https://chat.vendor.example/") && "userId=u42&" in url && url.endsWith("appVersion=1.1.9&channel=store"))
    }

    @Test
    fun inviteMoneyShowsOnAliveActivitiesOnly() {
        val tag = InviteMoneyFragment::class.java.name
        val activity = launcher()
        activity.findViewById<Button>(R.id.btn_invite_money).performClick()
        // Fragment commits run later on the main looper, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fragmentManager.findFragmentByTag(tag).isVisible)
        assertEquals(1, activity.fragmentManager.backStackEntryCount)

        val finishing = launcher().apply { finish() }
        EvenPageBus.goInviteMoneyFragment(finishing)
        // Neither a finishing activity nor null is expected to get the fragment or throw.
        EvenPageBus.goInviteMoneyFragment(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(finishing.fragmentManager.findFragmentByTag(tag))
    }
}

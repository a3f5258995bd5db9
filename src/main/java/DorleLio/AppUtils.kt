/*
 * Stateless helpers for the app: an agreement flag kept in MMKV, a memory summary, opening the
 * customer-service web page, and comparing dotted version strings. isAgreed reads the "keyAgree"
 * boolean and saveAgreement writes it, so isAgreed returns false (the default) until saveAgreement
 * has run once.
 */
package DorleLio

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.bradero.kcynf.common.component.WebActivity
import com.bradero.kcynf.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.max

object AppUtils {
    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun getMemoryInfo(context: Context): String {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.let {
            val mi = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            // availMem is in bytes, and dividing by 0x100000 (1,048,576) gives whole megabytes,
            // truncated; for example 1,572,864 bytes gives 1.
            val availableMegs = mi.availMem / 0x100000L
            val totalMem = mi.totalMem
            val usedMem = totalMem - mi.availMem

            val totalMemStr = "总内存:" + totalMem / 0x100000L + "MB"
            val usedMemStr = "已使用内存:" + usedMem / 0x100000L + "MB"
            val availableMegsStr = "可用内存:" + availableMegs + "MB"

            return "$totalMemStr\n$usedMemStr\n$availableMegsStr"
        }
        // Reached only when the ACTIVITY_SERVICE lookup is not an ActivityManager, and returns the
        // labels with no numbers.
        return "总内存：" +
                "\n已使用内存" +
                "\n可用内存:"
    }

    fun openCustomerService(activity: NoBindActivity) {
        // This URL already has a query, so appendHeaders adds the common headers after "&" rather
        // than "?".
        var linkUrl = "https://chat.vendor.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=kcynf&productName=开车也能发&userId=" + GlobalInstance.getUserId() + "&appVersion=1.1.9"
        val bundle = Bundle().apply {
            putString("title", "在线客服")
            putString("linkUrl", PrivacyUrls.appendHeaders(linkUrl))
        }
        launchActivity(activity, WebActivity::class.java, bundle)
    }

    /**
     * Compares segment by segment as integers, with a missing segment counted as 0, so "1.2" vs
     * "1.2.0" gives 0 and "1.10" vs "1.9" gives 1. The result is 1, 0 or -1.
     */
    fun compareVersion(version1: String, version2: String): Int {
        val versionArr1 = version1.split(".").toTypedArray()
        val versionArr2 = version2.split(".").toTypedArray()
        val length = max(versionArr1.size, versionArr2.size)
        for (i in 0 until length) {
            var diff = 0
            try {
                diff = if (versionArr1.size > i) versionArr1[i].toInt() else 0
                diff -= if (versionArr2.size > i) versionArr2[i].toInt() else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                // Any non-numeric segment ends the comparison with -1, whichever argument holds
                // it.
                return -1
            }
            if (diff > 0) {
                return 1
            } else if (diff < 0) {
                return -1
            }
        }
        return 0
    }

    fun saveAgreement() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

}

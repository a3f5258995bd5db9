/*
 * Reads the saved user id, which is empty when none is stored, and checks the device maker by
 * name, ignoring case; isHonor alone reads Build.BRAND rather than Build.MANUFACTURER.
 */
package com.bradero.kcynf.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {

    fun getUserId(): String = CoreMMKV.mmkv.decodeString("userId", "") ?: ""

    fun isHuawei() = Build.MANUFACTURER.equals("HUAWEI", true)

    fun isXiaomi() = Build.MANUFACTURER.equals("Xiaomi", true)

    fun isVivo() = Build.MANUFACTURER.equals("vivo", true)

    fun isOppo() = Build.MANUFACTURER.equals("OPPO", true)

    fun isHonor() = Build.BRAND.equals("HONOR", true)
}

// Stand-in for Tencent's MMKV, whose native library does not load on the JVM: the same calls, kept in
// SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun defaultMMKV() = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}

/*
 * Keeps the application as a process-wide context, which MessageHelper reads, and initializes MMKV
 * before CoreMMKV is used.
 */
package com.bradero.kcynf.application

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var context: Context

        fun getContext(): Context = context
    }
}

// Stand-in for Bugly's crash-report service, which can't be reached here: a caught exception is logged.
package com.tencent.bugly.crashreport

import android.util.Log

object CrashReport {
    @JvmStatic
    fun postCatchedException(throwable: Throwable, thread: Thread) {
        Log.e("CrashReport", "caught on ${thread.name}", throwable)
    }
}

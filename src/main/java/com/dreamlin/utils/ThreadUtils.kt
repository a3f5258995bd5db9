/*
 * Gives the main thread, taken from the main Looper on each read.
 */
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {
    val mainThread: Thread
        get() = Looper.getMainLooper().thread
}

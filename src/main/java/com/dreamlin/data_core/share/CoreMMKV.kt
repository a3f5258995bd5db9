/*
 * Gives the default MMKV store, fetched anew on each read, so MMKV.initialize must run first.
 */
package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}

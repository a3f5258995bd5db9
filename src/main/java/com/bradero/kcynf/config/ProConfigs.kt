package com.bradero.kcynf.config

import com.dreamlin.data_core.share.CoreMMKV

class ProConfigs {
    companion object {
        /**
         * The stored environment switch; off, the production servers, until set.
         */
        fun isTestServer(): Boolean = CoreMMKV.mmkv.decodeBool("testServer", false)
    }
}

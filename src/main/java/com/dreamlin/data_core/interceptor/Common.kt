package com.dreamlin.data_core.interceptor

object Common {
    /**
     * Header name to value, kept in insertion order.
     */
    val headers = LinkedHashMap<String, String>()
}

/*
 * Makes a Retrofit for baseUrl with Gson JSON bodies; Retrofit requires the URL's path to end in a
 * slash.
 */
package com.dreamlin.data_core.helper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {
    fun newRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

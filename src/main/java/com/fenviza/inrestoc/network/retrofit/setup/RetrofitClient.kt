/*
 * Builds the single Retrofit instance when the object is first used. It wires OkHttp with the two
 * cookie interceptors and a logger that logs bodies only in debug builds. It uses Moshi with
 * Kotlin reflection for JSON and supports coroutine calls.
 */
package com.fenviza.inrestoc.network.retrofit.setup

import com.fenviza.inrestoc.BuildConfig
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    lateinit var retrofit: Retrofit
    /**
     * The getter builds a new Moshi on each read, so it is read once per initRetrofit call.
     */
    private val moshi :Moshi
        get() = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Calling this again replaces retrofit with one built from the current
     * SessionManager.serverUrl.
     */
    fun initRetrofit() {
        val logging = HttpLoggingInterceptor()
        logging.level = if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        // Interceptors run in the order they are added, so the logger sees requests after the
        // cookie headers are attached.
        val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(AddCookiesInterceptor())
            addInterceptor(ReceivedCookiesInterceptor())
            addInterceptor(logging)
        }
        
        retrofit = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(SessionManager.serverUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
    val retrofitObj: Retrofit
        get()  = retrofit
    /**
     * Runs on first access to the object, so retrofit is set before retrofitObj can be read.
     */
    init {
        initRetrofit()
    }
}

/*
 * Builds the app's shared ApiServices: provideApiService lazily creates it from provideRetrofit,
 * which combines the base URL, a lenient Gson converter and okHttpClient.
 */
package com.lantabex.driver.data.network

import com.lantabex.driver.BuildConfig
import com.lantabex.driver.presentation.utils.Helper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Used by both OkHttp clients; its log level comes from the build configuration.
     */
    internal val logger = HttpLoggingInterceptor().setLevel(BuildConfig.INTERCEPTOR)

    internal val gson: Gson by lazy {
        // Lenient parsing lets slightly malformed JSON be read instead of failing.
        GsonBuilder().setLenient().create()
    }

    private val provideOkHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient().newBuilder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(45L, TimeUnit.SECONDS)
            .writeTimeout(45L, TimeUnit.SECONDS)
        builder.addInterceptor(logger)
        builder.build()
    }

    /**
     * Built eagerly on first use of ApiClient. The interceptor reads Helper.authorizationHeader on
     * every request, so a changed token applies without a rebuild. Newlines are stripped because
     * OkHttp rejects header values that contain them.
     */
    internal val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader("Authorization",Helper.authorizationHeader.replace("\n",""))
                .build()
            chain.proceed(request)
        }
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(logger)
        .build()

    internal val provideRetrofit:Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(HttpEndPoints.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    val provideApiService: ApiServices by lazy {
        provideRetrofit.create(ApiServices::class.java)
    }

}

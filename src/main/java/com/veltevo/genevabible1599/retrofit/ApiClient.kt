/*
 * Builds Retrofit proxies of ApiInterface, one per service base URL, and passes each base URL
 * through url() so that a stub.server property can redirect it. Four of the five builders share
 * the companion's single OkHttpClient. The media-service builder attaches no client. Every call
 * builds a fresh Retrofit instance rather than caching one.
 */
package com.veltevo.genevabible1599.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {
        /**
         * Created once when the companion initializes. The connect, write and read timeouts are
         * each 60 seconds, and the interceptor comes from providesHttplogging.
         */
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(ApiClient.providesHttplogging()).connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(
                60L,
                TimeUnit.SECONDS
            ).readTimeout(60L, TimeUnit.SECONDS).build()

        /** With the JVM property stub.server set, "https://<name>.example/" (or http) becomes "<stub.server>/<name>/"; unset, u stays. */
        fun url(u: String): String = System.getProperty("stub.server")?.let { s -> Regex("^https?://([^/]+)\\.example/").replace(u) { "$s/${it.groupValues[1]}/" } } ?: u

        fun getClientInterface(): ApiInterface {
            return Retrofit.Builder().baseUrl(url("https://service-main.example/")).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface::class.java)
        }

        fun createReferrer(): ApiInterface {
            return Retrofit.Builder().baseUrl(url("https://referrer-service.example/")).addConverterFactory(GsonConverterFactory.create()).client(client).build().create(ApiInterface::class.java)
        }

        fun getBookmaddieInterface(): ApiInterface {
            return Retrofit.Builder().baseUrl(url("https://library-service.example/")).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(
                ApiInterface::class.java)
        }

        fun Newsmaddiecreate(): ApiInterface {
            return Retrofit.Builder().baseUrl(url("https://headlines-service.example/")).addConverterFactory(GsonConverterFactory.create()).client(
                client
            ).build().create(ApiInterface::class.java)
        }

        /**
         * Level NONE makes the interceptor log neither headers nor bodies, so it adds nothing to
         * log output.
         */
        fun providesHttplogging(): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            return interceptor

        }


        /**
         * There is no client() call here, so Retrofit creates its own OkHttpClient without the
         * shared timeouts or interceptor. This base URL also uses plain http.
         */
        fun getClientImageInterface(): ApiInterface {
            return Retrofit.Builder().baseUrl(url("http://media-service.example/")).addConverterFactory(
                GsonConverterFactory.create()).build().create(ApiInterface::class.java)
        }
    }
}

/*
 * Keeps one shared NetManager, created on the first obtain call under double-checked locking,
 * whose Retrofit is built lazily from baseUrl, client and converterFactories. Set these before the
 * first retrofitInstance call, because later changes do not reach the built instance.
 */
package com.weldeza.net

import app.core.net.Transport
import net.jalvovia.logging.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

//单例，提供retrofitInstance供其他请求时使用
class NetManager {
    /**
     * Reading this before it is set, on the first retrofitInstance call, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String
    var converterFactories: List<Converter.Factory>? = null
    var client: OkHttpClient? = null
    private val interceptors = mutableListOf<Interceptor>()
    private val retrofit by lazy {
        val builder = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client = client ?: OkHttpClient.Builder().build()
            // This writes back to the client field: it becomes a copy with the interceptors list
            // added, then a LoggingInterceptor last.
            client = client!!.newBuilder().apply {
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
                addInterceptor(LoggingInterceptor())
            }.build()
            callFactory(client)

            converterFactories?.let {
                for (converterFactory in it) {
                    addConverterFactory(converterFactory)
                }
            }
            // Retrofit uses the first factory that accepts a type, so the caller's factories take
            // precedence over scalars, and scalars over Gson.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }.build()
        builder
    }

    fun retrofitInstance(): Retrofit {
        return retrofit
    }

    fun configure(transport: Transport?) {
    }


    companion object {
        @Volatile
        private var instance: NetManager? = null
        fun obtain(): NetManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = NetManager()
                    }
                }
            }
            return instance!!
        }
    }

}

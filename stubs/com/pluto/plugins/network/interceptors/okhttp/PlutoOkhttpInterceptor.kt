// Stand-in for Pluto's OkHttp network interceptor (not served by any registry): passes each call on and records nothing.
package com.pluto.plugins.network.interceptors.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/** Passes each call on unchanged; nothing is recorded for Pluto's network panel. */
object PlutoOkhttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

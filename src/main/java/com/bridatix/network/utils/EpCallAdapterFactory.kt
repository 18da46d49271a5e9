package com.bridatix.network.utils

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Stamps the endpoint path of each call into the `ep` field of a [BaseResponse] body, so that
 * view models can report which endpoint a backend error came from (`logBackendError(msg, it.ep)`).
 * The call itself is handed on to the next adapter unchanged.
 */
class EpCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any?, Any?>
        return object : CallAdapter<Any?, Any?> {
            override fun responseType(): Type = next.responseType()
            override fun adapt(call: Call<Any?>): Any? = next.adapt(EpCall(call))
        }
    }
}

/**
 * Forwards every call to [delegate] and sets `ep` on a [BaseResponse] body before the caller sees
 * it.
 */
private class EpCall<T>(private val delegate: Call<T>) : Call<T> {

    private fun stamp(response: Response<T>): Response<T> {
        (response.body() as? BaseResponse)?.ep = delegate.request().url.encodedPath
        return response
    }

    override fun execute(): Response<T> = stamp(delegate.execute())

    override fun enqueue(callback: Callback<T>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@EpCall, stamp(response))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(this@EpCall, t)
            }
        })
    }

    override fun clone(): Call<T> = EpCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

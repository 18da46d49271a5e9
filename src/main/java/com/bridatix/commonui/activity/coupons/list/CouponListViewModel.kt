/*
 * Fetches the coupon list from ScooterRepo inside viewModelScope and exposes it through
 * couponListResponse. A failed response's message, or a connection-timeout error, goes to the
 * inherited errMsg instead. The inherited showProgress flag is set to true before the request and
 * back to false in every exit path.
 */
package com.bridatix.commonui.activity.coupons.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.CouponModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class CouponListViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val mutableCouponListResponse = SingleLiveEvent<List<CouponModel>?>()
    val couponListResponse: LiveData<List<CouponModel>?>
        get() = mutableCouponListResponse

    fun couponListRequest() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the coroutine returns early and posts no list, but the finally
                // block still clears the progress flag.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    return@launch
                }
                val baseResponse = repo.getCouponList()
                if (baseResponse.isSuccess) {
                    mutableCouponListResponse.postValue(baseResponse.data)
                } else {
                    errMsg.postValue(baseResponse.message)
                }
            } catch (ex: Exception) {
                // Only timeout and HTTP failures post CONNECTION_TIME_OUT; this includes any
                // exception whose message is exactly "timeout". Every other exception is only
                // logged.
                if (ex is TimeoutException || ex is SocketTimeoutException
                    || ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}

/*
 * Loads the coupon list from ScooterRepo inside viewModelScope and exposes it as read-only
 * LiveData. Errors are reported through the inherited errMsg, and the loading state through
 * showProgress. Callers observe getCouponListResponse and then trigger couponListRequest.
 */
package com.bridatix.menu.coupons.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.response.scooterresponse.response.MartiCouponListResponse
import com.bridatix.model.scootermodels.ktxmodel.CouponModel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeoutException

class CouponListViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * The mutable source stays private, and callers only see it through getCouponListResponse as
     * LiveData.
     */
    private val mutableCouponListResponse = SingleLiveEvent<List<CouponModel>>()


    fun getCouponListResponse():LiveData<List<CouponModel>> = mutableCouponListResponse

    fun couponListRequest() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Without a network, no request is made and neither data nor an error is posted.
                // Only the progress flag is toggled.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response: MartiCouponListResponse = repo.getCouponList()
                    if (response.isSuccess) {
                        mutableCouponListResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // Only timeout and Retrofit HTTP exceptions become CONNECTION_TIME_OUT. Any other
                // exception is just logged.
                if (e is TimeoutException || e is java.net.SocketTimeoutException || e is retrofit2.HttpException) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // This runs on every exit path, including no-network and exception cases, so the
                // progress indicator is cleared.
                showProgress.postValue(false)
            }
        }
    }
}

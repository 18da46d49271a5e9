/*
 * Loads the passenger's coupons and saves a chosen default coupon through PassengerRepo,
 * publishing the results to observers. Each request runs in viewModelScope, shows progress while
 * it runs, and hides it in a finally block, so progress is hidden on success, failure or exception
 * alike. Server failures post the repo's message to errMsg, and timeout or HTTP exceptions post
 * CONNECTION_TIME_OUT.
 */
package com.bridatix.commonui.activity.coupons.passenger

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.passengerrequest.SetCouponReq
import com.bridatix.model.scootermodels.ktxmodel.CouponModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class PassengerCouponViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    private val mutableCouponListResponse: SingleLiveEvent<List<CouponModel>> = SingleLiveEvent()

    val couponListResponse: LiveData<List<CouponModel>>
        get() = mutableCouponListResponse
    /**
     * Starts as false and is only ever posted true, on a successful save; nothing here resets it.
     */
    private val mutableSetCouponRes = SingleLiveEvent(false)

    val setCouponRes: LiveData<Boolean>
        get() = mutableSetCouponRes

    fun couponListRequest() {
            viewModelScope.launch {
                showProgress.postValue(true)
                try {
                    // With no network the request is skipped silently, and only the progress show
                    // and hide are posted.
                    if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                        repo.getPromoCodes().apply {
                            // data?.result can be null even on success, so observers may receive a
                            // null list.
                            if (isSuccess) mutableCouponListResponse.postValue(data?.result)
                            else errMsg.postValue(message)
                        }
                    }
                }catch (e: Exception){
                    // Exceptions other than these kinds only reach the log, and the user sees no
                    // error message.
                    if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                    Log.e("Exception", e.message.toString())
                }finally {
                    showProgress.postValue(false)

                }

            }

    }

    fun saveDefaultCoupon(req: SetCouponReq) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.setCoupon(req).apply {
                        if (isSuccess) mutableSetCouponRes.postValue(true)
                        else errMsg.postValue(message)
                    }
                }
            }catch (e: Exception){
                if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            }finally {
                showProgress.postValue(false)

            }

        }

    }
}

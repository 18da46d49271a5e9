/*
 * Redeems a coupon code through the repository and reports the result through LiveData.
 * addCouponRequest runs in viewModelScope and shows progress. It sends the request only when a
 * network is reported, then posts the CouponModel on success, or the response message to both
 * localError and errMsg on failure. Caught exceptions are either mapped to CONNECTION_TIME_OUT or
 * only logged, and the finally block always hides progress.
 */
package com.bridatix.commonui.activity.coupons.add

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AddCouponRequest
import com.bridatix.model.scootermodels.ktxmodel.CouponModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class AddCouponViewModel : BaseViewModel<ScooterRepo>(
    ScooterRepo::class
) {
    /**
     * Receives the failure ErrorType from the response, so the screen can react to it apart from
     * the shared errMsg stream.
     */
    val localError = MutableLiveData<ErrorType>()
    private val mutableAddCouponResponse = MutableLiveData<CouponModel>()
    val addCouponResponse: LiveData<CouponModel> = mutableAddCouponResponse

    fun addCouponRequest(code: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
               // With no network, nothing is sent and no error is posted; progress is only shown
               // and then hidden again.
               if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                   val response = repo.addCoupon(
                       AddCouponRequest(code)
                   )
                   if (response.isSuccess) {
                       mutableAddCouponResponse.postValue(response.data)
                   } else {
                       localError.postValue(response.message)
                       errMsg.postValue(response.message)
                   }
               }
            } catch (httpException: HttpException) {
                // Any HTTP error status, not just a timeout, is reported as CONNECTION_TIME_OUT.
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception","${httpException.message.toString()}")
            } catch (timeoutException: TimeoutException) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception","${timeoutException.message.toString()}")
            } catch (timeoutException: SocketTimeoutException) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception","${timeoutException.message.toString()}")
            } catch (exception:Exception) {
                // Other exceptions reach errMsg only when their message is exactly "timeout"; all
                // the rest are only logged.
                if(exception.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception","${exception.message.toString()}")
            }finally {
                showProgress.postValue(false)
            }
        }
    }
}

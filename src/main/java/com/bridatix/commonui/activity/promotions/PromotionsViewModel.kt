/*
 * Loads promo codes, campaigns and payment methods for the promotions screen and exposes each
 * through read-only LiveData backed by a private mutable holder. Each of the three loaders
 * launches in viewModelScope, sets showProgress, calls a repository only when the network is
 * reported available, then posts either the payload or the response message to errMsg.
 * Timeout-like and HTTP exceptions also post CONNECTION_TIME_OUT, every caught exception is
 * logged, and the finally block clears showProgress. Coupons come from the constructor's
 * passengerRepo; campaigns and payment methods come from the base class repo typed as ScooterRepo.
 */
package com.bridatix.commonui.activity.promotions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.CouponModel
import com.bridatix.model.scootermodels.ktxmodel.PaymentMethodModel
import com.bridatix.model.scootermodels.model.CampaignListModel
import com.bridatix.model.scootermodels.model.fence.CampaignListResponse
import com.bridatix.model.response.scooterresponse.response.CouponListResponse
import com.bridatix.model.response.scooterresponse.response.PaymentMethodResponse
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class PromotionsViewModel(private val passengerRepo: PassengerRepo) :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    private val mutablePaymentMethodResponse: MutableLiveData<PaymentMethodModel> =
        MutableLiveData()
    val paymentMethodResponse: LiveData<PaymentMethodModel> get() = mutablePaymentMethodResponse
    private val mutableCampaignsLiveData =
        MutableLiveData<List<CampaignListModel>>()
    val campaignLiveData: LiveData<List<CampaignListModel>> get() = mutableCampaignsLiveData
    /**
     * The element type is nullable because the posted value is response.data?.result, which is
     * null when the response carries no data.
     */
    private val mutableCouponListResponse = SingleLiveEvent<List<CouponModel>?>()
    val couponListResponse: LiveData<List<CouponModel>?> get() = mutableCouponListResponse

    fun couponListRequest() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When the network is reported unavailable, nothing is requested or posted; only
                // the progress flag is turned on and then off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response: CouponListResponse = passengerRepo.getPromoCodes()
                    if (response.isSuccess) {
                        // A successful response with null data posts null rather than an empty
                        // list.
                        mutableCouponListResponse.postValue(response.data?.result)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // The message check catches exceptions whose text is exactly "timeout" but whose
                // type is none of the listed ones; any other exception is only logged and reaches
                // no observer.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // This runs after success, failure, an exception or coroutine cancellation, so the
                // progress indicator is never left on.
                showProgress.postValue(false)
            }
        }
    }


    fun getCampaigns() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // repo comes from BaseViewModel, built from ScooterRepo::class, unlike the
                    // coupon call, which uses passengerRepo.
                    val response: CampaignListResponse = repo.getCampaigns()
                    if (response.isSuccess) {
                        mutableCampaignsLiveData.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getPaymentMethods() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {

                    val response: PaymentMethodResponse = repo.getPaymentMethods()

                    if (response.isSuccess) {
                        // response.data is posted as-is, so a successful response without data
                        // clears the observed payment method.
                        mutablePaymentMethodResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    // The same three-way handling as the other loaders: payload, server message,
                    // or timeout error.
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())

            } finally {
                showProgress.postValue(false)
            }
        }
    }

}

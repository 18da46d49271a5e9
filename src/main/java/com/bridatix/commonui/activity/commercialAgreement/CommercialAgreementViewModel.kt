/*
 * Loads and saves the commercial permission flags through ScooterRepo in coroutines on
 * viewModelScope, and passes results back through LiveData. Both calls show progress first and
 * hide it in finally, whether they succeed, fail or throw. When the network is unavailable,
 * nothing but the progress state is posted. A failed result posts the repo message to errMsg, and
 * timeout or HTTP exceptions post CONNECTION_TIME_OUT. Other exceptions are only logged by the
 * load, while the save posts UNKNOWN_ERROR.
 */
package com.bridatix.commonui.activity.commercialAgreement

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.CommercialAgreementRequest
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementGetModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class CommercialAgreementViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    
    /**
     * Set to true by the activity's switch listeners. Because it lives in the view model, it
     * survives activity recreation, while the listeners that set it are attached again only after
     * a new load.
     */
    var backButtonCanSave = false

    /**
     * postValue is used, so the value can be set from whichever thread the coroutine runs on and
     * is delivered on the main thread.
     */
    private val mutableGetCommercialAgreementResponse: MutableLiveData<CommercialAgreementGetModel> = MutableLiveData()
    val getCommercialAgreementResponse: LiveData<CommercialAgreementGetModel>
        get() = mutableGetCommercialAgreementResponse

    private val mutableCommercialAgreementResponse: MutableLiveData<Boolean> = MutableLiveData()
    val commercialAgreementResponse: LiveData<Boolean>
        get() = mutableCommercialAgreementResponse

    fun getCommercialAgreement() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    with(repo.getCommercialAgreement()) {
                        if (this.isSuccess) {
                            mutableGetCommercialAgreementResponse.postValue(data)
                        } else {
                            errMsg.postValue(this.message)
                        }
                    }
                }
            } catch (e: Exception) {
                // Timeouts are recognized by type or by the exact message "timeout". Any other
                // exception here is logged without telling the user.
                if (e is TimeoutException
                    || e is SocketTimeoutException
                    || e is HttpException
                    || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun setCommercialAgreement(request: CommercialAgreementRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // Sends a new request built from the same three flags as the one passed in.
                    with(
                        repo.setCommercialAgreementConfirm(
                            CommercialAgreementRequest(
                                smsPermission = request.smsPermission,
                                callPermission = request.callPermission,
                                emailPermission = request.emailPermission
                            )
                        )
                    ) {
                        if (this.isSuccess) {
                            // The activity finishes on whatever Boolean arrives here.
                            mutableCommercialAgreementResponse.postValue(data)
                        } else {
                            errMsg.postValue(this.message)
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException
                    || e is SocketTimeoutException
                    || e is HttpException
                    || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}

/*
 * ViewModel for the phone verification screen, exposing each request's result as a read-only
 * LiveData over a mutable one. Every public method starts its work in viewModelScope.
 * Verification, consent, resend and the config, passenger and landing fetches go through shared
 * senders or extension properties, and most mutable fields are internal so code elsewhere in the
 * module can post to them. customerHasRide and checkDriverAvailability call their repos directly:
 * they show progress, post the data or errMsg, turn timeout-like failures into CONNECTION_TIME_OUT
 * and always hide progress at the end.
 */
package com.bridatix.marti.ui.activities.verification

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import com.bridatix.model.request.scooterrequest.request.LoginRequest
import com.bridatix.model.request.scooterrequest.request.VerifyUserRequest
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.LoginModel
import com.bridatix.model.scootermodels.ktxmodel.VerifyUserModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * Silences the lint check on posting possibly-null values, as in customerHasRide, where
 * response.data goes straight into a LiveData typed as non-null.
 */
@SuppressLint("NullSafeMutableLiveData")
class VerificationViewModel(
    internal val passengerRepo: PassengerRepo,
    internal val masterpassManager: MasterpassManager,
    internal val awsRepo: AwsRepo,
) :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    internal val mutableVerifyResponse: MutableLiveData<VerifyUserModel> = MutableLiveData()

    val verifyResponse: LiveData<VerifyUserModel> = mutableVerifyResponse


    internal val mutableKvkkReadResponse: MutableLiveData<Boolean> =
        MutableLiveData()

    val kvkkReadResponse: LiveData<Boolean> = mutableKvkkReadResponse


    internal val mutableExplicitConsentTextResponse: MutableLiveData<Boolean> =
        MutableLiveData()

    val explicitConsentTextResponse: LiveData<Boolean> = mutableExplicitConsentTextResponse

    internal val mutableCommercialAgreementResponse: MutableLiveData<Boolean> =
        MutableLiveData()

    val commercialAgreementResponse: LiveData<Boolean> = mutableCommercialAgreementResponse

    internal val mutableConfigResponse: MutableLiveData<ConfigModel> = MutableLiveData()
    val configResponse: LiveData<ConfigModel> = mutableConfigResponse

    /**
     * Private rather than internal, so only customerHasRide in this class posts to it.
     */
    private val mutableCustomerHasRideResponse: MutableLiveData<CustomerHasRide> =
        MutableLiveData()
    val customerHasRideResponse: LiveData<CustomerHasRide> = mutableCustomerHasRideResponse

    internal val mutableResendResponse: MutableLiveData<LoginModel> = MutableLiveData()
    val resendResponse: LiveData<LoginModel> = mutableResendResponse

    internal val mutablePassengerInfo: MutableLiveData<PassengerInfoModel> = MutableLiveData()
    val passengerInfo: LiveData<PassengerInfoModel> = mutablePassengerInfo

    /**
     * Exposed as MutableLiveData directly, with no read-only view; checkDriverAvailability posts
     * the same value it caches in localData.
     */
    val checkDriverAvailabilityResponse = MutableLiveData<Boolean>()
    /**
     * A var, and landingResponse reads it through a getter on each access, so a reassigned
     * instance is what later reads return. Observers already on the old instance keep watching
     * that one.
     */
    internal var mutableLandingResponse: MutableLiveData<LandingModel> = MutableLiveData()

    val landingResponse: LiveData<LandingModel>
        get() = mutableLandingResponse

    /**
     * Null until getPassengerConfig first runs; each call overwrites it without cancelling the
     * earlier Job here.
     */
    internal var getPassengerConfigJob: Job? = null

    fun verifyUser(prefix: String?, rawPhoneNumber: String?, code: String) {
        // The prefix and number go into the request and are also passed on separately to the
        // shared sender, which stores them as the full number.
        val verifyUserRequest = VerifyUserRequest(prefix, rawPhoneNumber, code)
        // viewModelScope cancels the request if the view model is cleared before it finishes.
        viewModelScope.launch {
            // The view model fills both of the first two parameter slots.
            verifyUserSendRequest(
                this@VerificationViewModel,
                this@VerificationViewModel,
                verifyUserRequest,
                prefix,
                rawPhoneNumber
            )
        }
    }

    fun setKvkkRead() {
        viewModelScope.launch {
            setKvkkReadRequest(this@VerificationViewModel, this@VerificationViewModel)
        }
    }

    fun setExplicitConsentText() {
        viewModelScope.launch {
            setExplicitConsentTextRequest(this@VerificationViewModel, this@VerificationViewModel)
        }
    }

    fun setCommercialAgreement() {
        viewModelScope.launch {
            setCommercialAgreementRequest(this@VerificationViewModel, this@VerificationViewModel)
        }
    }

    /** Reading the getConfig extension property launches the request. */
    fun getConfig() {
        this.getConfig
    }

    fun customerHasRide() {
        viewModelScope.launch {

            // Progress is posted before the connectivity check, so the early return below still
            // reaches finally and hides it again.
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // With no network the call ends silently: no request is made and no errMsg is
                    // posted.
                    return@launch
                }
                val response = repo.checkCustomerHasRide()
                if (response.isSuccess) {
                    mutableCustomerHasRideResponse.postValue(response.data)
                } else {
                    // An unsuccessful response puts the server's message in errMsg and leaves the
                    // ride LiveData unchanged.
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Timeouts, any HttpException and any exception whose message is exactly "timeout"
                // become CONNECTION_TIME_OUT. Anything else, such as an IOException with the
                // message "reset", is only logged, so the screen gets no error.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || (e.message == "timeout"))
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun sendSignAgain(loginRequest: LoginRequest) {
        viewModelScope.launch {
            sendSignAgainRequest(this@VerificationViewModel, this@VerificationViewModel, loginRequest)
        }
    }

    /**
     * Returns the Job made by reading the property, so the caller can join or cancel it.
     */
    fun fetchPassengerInfo(): Job = this.fetchPassengerInfo

    fun checkDriverAvailability(): Job {
        return viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    return@launch
                }
                // Without a stored location the method returns before any request and posts no
                // error.
                val location =
                    localData.location
                        ?: return@launch

                val response =
                    passengerRepo.checkAvailableDrivers(
                        CheckDriverAvailableRequest(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    )

                if (response.isSuccess) {
                    // A success with null data counts as no driver available (false).
                    val isDriverAvailable = response.data?.driverAvailable ?: false
                    // Cached in localData before posting, so code reading localData sees the
                    // result even if nothing observes the LiveData.
                    localData.isDriverAvailable = isDriverAvailable
                    checkDriverAvailabilityResponse.postValue(isDriverAvailable)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {

                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || (e.message == "timeout"))
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getPassengerConfig() {
        getPassengerConfigJob = this.getPassengerConfig
    }

    /**
     * Like fetchPassengerInfo, this hands back the Job from reading the property and keeps no copy
     * of it.
     */
    fun getLandingInfo(): Job = this.getLandingInfo
}

/*
 * Drives the splash-screen startup. getBaseUrl decodes a Base64 JSON payload of service URLs into
 * localData, and whether or not that works it then starts the config, passenger config and
 * app-string requests. Results reach the screen through the LiveData fields, and failures are
 * posted to errMsg. Calls that need coordinates join locationJob, and updateLocation, fed by a
 * live fix or by the cached-location timer, stores the location and cancels that job to release
 * them.
 */
package com.bridatix.marti.ui.activities.splash

import android.annotation.SuppressLint
import android.location.Location
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.bridatix.base.BaseViewModel
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.localizations.LocalizationManager
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.model.scootermodels.BaseUrlModel
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import java.io.StringReader
import java.nio.charset.Charset

@SuppressLint("NullSafeMutableLiveData")
class SplashViewModel(
    private val passengerRepo: PassengerRepo,
    private val localizationManager: LocalizationManager,
    val socketRepo: ScarletRepo,
    private val awsRepo: AwsRepo
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    companion object

    /**
     * Assigned only in getPassengerConfig, so that must run before fetchPassengerInfo reads this
     * lateinit field.
     */
    private lateinit var getPassengerConfigJob: Job
    private var mutableConfigResponse = SingleLiveEvent<ConfigModel?>()
    private var mutableCustomerHasRideResponse = SingleLiveEvent<CustomerHasRide?>()
    val checkDriverAvailabilityResponse = MutableLiveData<Boolean>()
    private var mutableLandingResponse = MutableLiveData<LandingModel?>()
    val splashWaitingJob = delayJob(3000L)
    /**
     * Child of the ViewModel scope's job that nothing here completes normally; it ends only when
     * updateLocation cancels it or the scope is cancelled, which lets join() act as a
     * wait-for-location gate.
     */
    val locationJob by lazy { Job(viewModelScope.coroutineContext.job) }
    /**
     * Cancelled by the cached-location timer so a pending location request carrying this token
     * stops once the fallback is used.
     */
    val locationToken by lazy { CancellationTokenSource() }
    private val mutablePassengerInfo = MutableLiveData<PassengerInfoModel?>()
    var location: Location? = null

    private fun getPassengerConfig() {
        getPassengerConfigJob = sendBackgroundRequest {
            val passenger = awsRepo.getConfig()
            localData.passengerConfig = passenger
        }
    }

    private fun getAppStrings() = sendBackgroundRequest {
        when (val response = localizationManager.fetchAppStrings()) {
            is LocalizationManager.LocalizationResult.Success -> {
                localData.poStringsData = response.data
            }

            is LocalizationManager.LocalizationResult.Error -> {
                // Holds the error until the location step has resolved.
                locationJob.join()
                errMsg.postValue(response.message)
            }
        }
    }

    fun checkDriverAvailability() = sendBackgroundRequest {
        // Suspends until locationJob is cancelled; updateLocation assigns location just before
        // cancelling, so it is set once a fix or the cached fallback arrives.
        locationJob.join()
        val lat = location!!.latitude
        val long = location!!.longitude
        val checkDriverRequest =
            CheckDriverAvailableRequest(lat, long)
        val response = passengerRepo.checkAvailableDrivers(checkDriverRequest)
        if (response.isSuccess) {
            // A missing body or field counts as no driver, e.g. data == null gives false, which is
            // both cached in localData and posted.
            val driverAvailable = response.data?.driverAvailable ?: false
            localData.isDriverAvailable = driverAvailable
            checkDriverAvailabilityResponse.postValue(driverAvailable)
        } else {
            errMsg.postValue(response.message)
        }
    }

    val passengerInfo: LiveData<PassengerInfoModel?> get() = mutablePassengerInfo
    fun customerHasRide() {
        sendBackgroundRequest {
            val response = repo.checkCustomerHasRide()
            if (response.isSuccess) {
                mutableCustomerHasRideResponse.postValue(response.data)
            } else {
                errMsg.postValue(response.message)
            }
        }
    }

    fun fetchPassengerInfo() = sendBackgroundRequest {
        val response = passengerRepo.getPassengerInfo()
        // The info request runs first, but posting waits for the passenger config job, so
        // observers see the info only after that job has finished.
        getPassengerConfigJob.join()
        mutablePassengerInfo.postValue(response.data)
    }

    fun getBaseUrl() = sendBackgroundRequest {
        try {
            var jsonBase64 = repo.getBaseUrl()
            // The endpoint returns Base64 text; it is decoded with the platform default charset
            // and then parsed as JSON.
            val decodedBytes = Base64.decode(jsonBase64, Base64.DEFAULT)
            val decodedString = String(decodedBytes, Charset.defaultCharset())

            val jsonElement = JsonParser.parseString(decodedString)

            val gsonWithLenient: Gson =
                GsonBuilder().setLenient().disableHtmlEscaping().serializeNulls().create()
            // Round-trips the element through a lenient Gson so the lenient JsonReader below gets
            // normalised JSON text; jsonBase64 now holds JSON, not Base64.
            jsonBase64 = gsonWithLenient.toJson(jsonElement)

            val jsonObject =
                if (jsonBase64 != null) gsonWithLenient.fromJson<BaseUrlModel>(
                    JsonReader(
                        StringReader(jsonBase64)
                    ).apply { isLenient = true }, BaseUrlModel::class.java
                ) else null
            // Only a parsed model overwrites the three stored URLs; a failure leaves the earlier
            // values in place.
            jsonObject?.let {
                localData.martiBaseUrl = it.martiBaseUrl
                localData.passengerBaseUrl = it.passengerBaseUrl
                localData.socketBaseUrl = it.socketUrlPassenger
            }
        } catch (e: Exception) {
            // decoding failures are ignored; the follow-up requests still run
        } finally {
            // Runs in finally so config, passenger config and strings are requested whether
            // decoding succeeded or threw; this is also the only place getPassengerConfigJob gets
            // assigned.
            getConfig()
            getPassengerConfig()
            getAppStrings()
        }
    }

    fun getConfig() {
        sendBackgroundRequest {
            val response = repo.getConfig()
            if (response.isSuccess) {
                mutableConfigResponse.postValue(response.data)
            } else {
                errMsg.postValue(response.message)
            }
        }
    }

    fun getLandingInfo() = sendBackgroundRequest {
        // Starts as null so an unsuccessful response or a thrown exception still posts a value,
        // letting observers move on with null.
        var result: LandingModel? = null
        try {
            val response = passengerRepo.getLandingInfo()
            if (response.isSuccess) {
                result = response.data
            }
        } catch (_: Exception) {
        }
        mutableLandingResponse.postValue(result)
    }

    val configResponse: LiveData<ConfigModel?>
        get() = mutableConfigResponse

    val customerHasRideResponse: LiveData<CustomerHasRide?>
        get() = mutableCustomerHasRideResponse

    val landingResponse: LiveData<LandingModel?>
        get() = mutableLandingResponse

    fun scheduleTimerForCachedLocation() {
        // Without a cached location there is no fallback, so waiters on locationJob keep waiting
        // for a live fix.
        if (localData.location == null) return
        sendBackgroundRequest {
            delay(3000L)
            // A live fix that arrived during the three-second wait is kept, and the cached value
            // is not used.
            if (location != null) return@sendBackgroundRequest
            locationToken.cancel()
            val location = localData.location!!
            updateLocation(location)
        }
    }

    fun updateFirebaseToken(request: FirebasePushTokenUpdateRequest) {
        sendBackgroundRequest {
            repo.updateFirebasePushToken(request)
        }
    }

    fun updateLocation(location: Location) {
        // Assigned before cancelling so coroutines released from locationJob.join() read the new
        // value.
        this.location = location
        locationJob.cancel()
    }
}

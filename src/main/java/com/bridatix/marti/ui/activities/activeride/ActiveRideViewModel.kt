/*
 * Holds the state and server calls behind the active-ride screen: map objects and zone labels,
 * location request settings, and LiveData streams for ride status, zone overlays, nearby vehicles,
 * popups, messages, bell ringing and unlock results. Each fetch method calls the repository, posts
 * the data to its private MutableLiveData on success, and posts the response message to
 * errorHandler or errMsg on failure. The screen observes the read-only getters. The
 * display-message, ring and unlock calls launch in viewModelScope themselves: they turn
 * showProgress on and off around the call and skip the request when no network is reported. A
 * self-restarting 30-second timer posts to updateListAvailable so an observer can refresh the
 * available vehicles.
 */
package com.bridatix.marti.ui.activities.activeride

import android.annotation.SuppressLint
import android.location.Location
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.marti.util.VehiclesDetailDialog
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.FenceBorderModel
import com.bridatix.model.mopedmodels.IncentivizedZonesModel
import com.bridatix.model.mopedmodels.NoParkingZonesModel
import com.bridatix.model.mopedmodels.NoRideZonesModel
import com.bridatix.model.mopedmodels.RideStatusModel
import com.bridatix.model.mopedmodels.VehicleModel
import com.bridatix.model.mopedmodels.ZeroSpeedZoneModel
import com.bridatix.model.request.mopedrequest.AvailableVehiclesRequest
import com.bridatix.model.request.mopedrequest.GeoFenceBordersRequest
import com.bridatix.model.request.mopedrequest.IncentivizedZoneRequest
import com.bridatix.model.request.mopedrequest.LatLonVehicleTypeRequest
import com.bridatix.model.request.mopedrequest.RideStatusRequest
import com.bridatix.model.request.mopedrequest.RingBellRequest
import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.model.request.scooterrequest.IotUnlockRequest
import com.bridatix.model.scootermodels.ktxmodel.CustomerHasPopup
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

import java.net.SocketTimeoutException
import java.util.Timer
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Silences the lint check on posting null into MutableLiveData; response.data may be null, and
 * every stream here has a nullable type.
 */
@SuppressLint("NullSafeMutableLiveData")
class ActiveRideViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * Starts true; being atomic, it gives threads that read and write it one consistent value.
     */
    val sendLog: AtomicBoolean = AtomicBoolean(true)
    var polyline: Polyline? = null
    var googleMap: GoogleMap? = null
    var incentivizedLabel: Marker? = null
    var lastSelectedMarker: Marker? = null
    var couponAmount: Float = 0F
    val defaultZoomLevel = 16F
    /**
     * Starts false; an AtomicBoolean lets a caller flip it once with compareAndSet, so a
     * first-time action runs a single time even if several callbacks race.
     */
    var initialZoom: AtomicBoolean = AtomicBoolean(false)
    var isFenceLoaded: Boolean = false
    var isShowHornPopup: Boolean =false
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, where Google Map objects
     * must be touched.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    var noParkingLabel: Marker? = null
    var noRideLabel: Marker? = null
    var noSpeedLabel: Marker? = null
    /**
     * Each inner list is one zone outline as a sequence of LatLng points.
     */
    val mapZones = MutableLiveData<MutableList<MutableList<LatLng>>>()
    val markerMap = mutableMapOf<String, Marker>()
    var location: Location? = null
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Built once, on first read. Both intervals are in milliseconds, so updates may arrive as
     * often as every 10 ms, and the high-accuracy priority asks for the most precise fix
     * available.
     */
    val mLocationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            fastestInterval = 10
            interval = 10
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
    val updateListAvailable = MutableLiveData<Boolean?>()

    // Signals a refresh of available vehicles every 30 seconds and restarts itself
    val listAvailableTimer = object : CountDownTimer(30000, 1000) {

        // The 1000 ms ticks are ignored; only the end of each 30 s countdown matters.
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // postValue is used so the signal is delivered on the main thread whichever thread
            // runs this callback.
            updateListAvailable.postValue(true)
            // Restarting inside onFinish makes the countdown repeat, posting true every 30 s until
            // cancel() is called. Nothing happens until the first start().
            this.start()
        }
    }

    private val mutableRideStatusResponse: MutableLiveData<RideStatusModel?> = MutableLiveData()
    /**
     * Unlike the other streams, this one is exposed as mutable. Failed responses from the popup,
     * zone, fence, ride-status and unlock calls land here. Failures from getAvailablesInRide,
     * getCustomerDisplayMessage and sendRingRequest, and all timeouts, go to errMsg instead, so
     * observers need both.
     */
    val errorHandler= MutableLiveData<ErrorType?>()
    private val mutableFenceBordersResponse: MutableLiveData<List<FenceBorderModel>?> = MutableLiveData()
    private val mutableNoParkingZonesResponse: MutableLiveData<NoParkingZonesModel?> = MutableLiveData()
    private val mutableRestrictedRideZoneResponse: MutableLiveData<NoRideZonesModel?> = MutableLiveData()
    private val mutableZeroSpeedZoneResponse: MutableLiveData<ZeroSpeedZoneModel?> = MutableLiveData()
    private val mutableIncentivizedParkingZonesResponse: MutableLiveData<IncentivizedZonesModel?> = MutableLiveData()
    /**
     * Read-only view of the incentivized-zone stream, exposed as a property rather than a getter
     * function.
     */
    val incentivizedParkingZonesResponse: LiveData<IncentivizedZonesModel?> get() = mutableIncentivizedParkingZonesResponse
    private val customerHasPopupResponse: MutableLiveData<CustomerHasPopup?> = MutableLiveData()
    private val unlockScooterResponse: MutableLiveData<StatusModel?> = MutableLiveData()
    private val unlockTopCaseResponse: MutableLiveData<StatusModel?> = MutableLiveData()
    private val customerDisplayMessageMutableLiveData: MutableLiveData<List<DisplayMessageModel>?> = MutableLiveData()
    private val mutableListAvailableInRideResponse: MutableLiveData<List<VehicleModel>?> = MutableLiveData()
    private val mutableRingBellResponse :MutableLiveData<Boolean?> = MutableLiveData()
    var startTimeMillis: Long? = null
    var vehiclesDetailDialog: VehiclesDetailDialog? = null
    var selectedScooter: VehicleModel? = null
    var vehicleType = 1
    var ringStarted = false
    var isPaused = false
    var durationTimer: Timer? = null

    /**
     * The result is read through getCustomerHasPopup; a failed response posts its message to
     * errorHandler.
     */
    fun checkCustomerHasPopup() {
        sendBackgroundRequest {
            val response = repo.customerHasPopup()
            if (response.isSuccess) {
                customerHasPopupResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }
    fun getAvailablesInRide(availableVehiclesRequest: AvailableVehiclesRequest){
        sendBackgroundRequest {
            val response = repo.getAvailablesInRide(availableVehiclesRequest)
            if (response.isSuccess) {
                // Only the inner response list is posted; if data is null, null is posted.
                mutableListAvailableInRideResponse.postValue(response.data?.response)
            } else {
                errMsg.postValue(response.message)
            }
        }
    }
    /**
     * showProgress is set before the network check, and the finally block clears it even when the
     * call throws. With no network, nothing but the progress toggle is posted.
     */
    fun getCustomerDisplayMessage() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getCustomerDisplayMessage()
                    if (response.isSuccess) {
                        customerDisplayMessageMutableLiveData.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (ex: Exception) {
                // Only timeout-type exceptions, Retrofit HttpException (a non-2xx reply) or a
                // message of exactly "timeout" become CONNECTION_TIME_OUT. Any other exception is
                // only logged and the observer receives no error.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                // The concatenation turns a null message into the text "null", so Log.e always
                // gets a non-null string.
                Log.e("Exception", "" + ex.message)
            } finally {
                showProgress.postValue(false)
            }
        }
    }
    fun getCustomerDisplayMessageLiveData(): LiveData<List<DisplayMessageModel>?> {
        return customerDisplayMessageMutableLiveData
    }
    fun getCustomerHasPopup(): LiveData<CustomerHasPopup?> {
        return customerHasPopupResponse
    }
    fun getFenceBorderResponse(): LiveData<List<FenceBorderModel>?> {
        return mutableFenceBordersResponse
    }
    /**
     * Fence borders are posted as a list for getFenceBorderResponse; a failure goes to
     * errorHandler.
     */
    fun getGeoFenceBorders(request: GeoFenceBordersRequest){
        sendBackgroundRequest {
            val response = repo.getGeoFenceBorders(request)
            if (response.isSuccess) {
                mutableFenceBordersResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }
    /**
     * On success the model is posted to the stream read via incentivizedParkingZonesResponse.
     */
    fun getIncentivizedZones(request : IncentivizedZoneRequest) {
        sendBackgroundRequest {
            val response = repo.getIncentivizedZones(request)
            if (response.isSuccess) {
                mutableIncentivizedParkingZonesResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }
    fun getListAvailableInRideResponse(): LiveData<List<VehicleModel>?> {
        return mutableListAvailableInRideResponse
    }
    fun getNoParkingZonesResponse(): LiveData<NoParkingZonesModel?> {
        return mutableNoParkingZonesResponse
    }
    fun getRestrictedRideZoneResponse(): LiveData<NoRideZonesModel?> {
        return mutableRestrictedRideZoneResponse
    }
    /**
     * Zones where riding is not allowed, posted for getRestrictedRideZoneResponse.
     */
    fun getRestrictedRideZones(request: LatLonVehicleTypeRequest){
        sendBackgroundRequest {
            val response = repo.getRestrictedRideZones(request)
            if (response.isSuccess) {
                mutableRestrictedRideZoneResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }
    /**
     * Each call replaces the last value in the ride-status stream, so observers see only the
     * latest status.
     */
    fun getRideStatus(request: RideStatusRequest){
        sendBackgroundRequest {
            val response = repo.getRideStatus(request)
            if (response.isSuccess) {
                mutableRideStatusResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }

    fun getRideStatusResponse(): LiveData<RideStatusModel?> {
        return mutableRideStatusResponse
    }
    fun getRingBellResponse(): LiveData<Boolean?> {
        return mutableRingBellResponse
    }

    /**
     * Results feed the no-parking stream read via getNoParkingZonesResponse, not a stream of their
     * own.
     */
    fun getUnavailableParkPoints(request: LatLonVehicleTypeRequest){
        sendBackgroundRequest {
            val response = repo.getUnavailableParkPoints(request)
            if (response.isSuccess) {
                mutableNoParkingZonesResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }

    fun getUnlockScooterLiveData(): LiveData<StatusModel?> {
        return unlockScooterResponse
    }
    fun getUnlockTopCaseLiveData(): LiveData<StatusModel?> {
        return unlockTopCaseResponse
    }

    fun getZeroSpeedZoneResponse(): LiveData<ZeroSpeedZoneModel?> {
        return mutableZeroSpeedZoneResponse
    }
    /**
     * Zero-speed zones go to getZeroSpeedZoneResponse; a failure goes to errorHandler.
     */
    fun getZeroSpeedZones(request: LatLonVehicleTypeRequest){
        sendBackgroundRequest {
            val response = repo.getZeroSpeedZones(request)
            if (response.isSuccess) {
                mutableZeroSpeedZoneResponse.postValue(response.data)
            } else {
                errorHandler.postValue(response.message)
            }
        }
    }

    /**
     * Follows the same progress, network-check and timeout handling as getCustomerDisplayMessage.
     * On success, the Boolean data from the repository is posted as the ring result.
     */
    fun sendRingRequest(request: RingBellRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.sendRingBellRequest(request)
                    if (response.isSuccess) {
                        mutableRingBellResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            }  catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", "" + ex.message)
            } finally {
                showProgress.postValue(false)
            }

        }
    }

    /**
     * A failed response posts its message to errorHandler, but a timeout or HTTP exception posts
     * CONNECTION_TIME_OUT to errMsg. The result of one unlock attempt can therefore arrive on
     * either of two streams.
     */
    fun unlockScooter(request: IotUnlockRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.unlockScooter(request)
                    if (response.isSuccess) {
                        unlockScooterResponse.postValue(response.data)
                    } else {
                        errorHandler.postValue(response.message)
                    }
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", "" + ex.message)
            } finally {
                showProgress.postValue(false)
            }
        }
    }
    /**
     * Same flow as unlockScooter, reporting to the top-case stream. With no network, neither a
     * result nor an error is posted.
     */
    fun unlockTopCase(request:TopCaseUnlockRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.unlockTopCase(request)
                    if (response.isSuccess) {
                        unlockTopCaseResponse.postValue(response.data)
                    } else {
                        errorHandler.postValue(response.message)
                    }
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", "" + ex.message)
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}

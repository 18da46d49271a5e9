/*
 * A view model for picking trip locations. It keeps selection and route-edit state in plain fields
 * and LiveData, and runs repository calls in coroutines that post their results back. Address
 * history and text searches both go through fetchAddresses, which caches each successful list
 * under a key and posts it to addressResult. Text searches are debounced by cancelling and joining
 * the previous search job. getAddress and updateRoutes wrap a single request in showProgress, skip
 * it when no network is available, and turn timeout-like exceptions into a connection error.
 */
package com.bridatix.passenger.ui.selectlocation

import android.annotation.SuppressLint
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.AddressPointTypes
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.asLatLonModel
import com.bridatix.model.passengermodels.ExtraStopInfo
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.passengermodels.UpdateStopsModel
import com.bridatix.model.request.passengerrequest.AddressSearchRequest
import com.bridatix.model.request.passengerrequest.ExtraStopsRequest
import com.bridatix.model.request.passengerrequest.UpdateStopReq
import com.bridatix.model.response.common.CommonDataWithResult
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

@SuppressLint("NullSafeMutableLiveData")
class SelectLocationViewModel(val socketRepo: ScarletRepo) :
    BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    /**
     * The most recent text-search job; searchAddressWithText cancels it before starting the next
     * one and then replaces it.
     */
    private var queryJob : Job? = null

    var selectedAddressPointTypes: AddressPointTypes? = null
    var geocoderTitle: String? = null
    /**
     * Read once from localData when the view model is built; the !! throws if localData holds no
     * location at that point.
     */
    var location: Location = localData.location!!
    val selectedAdapterPosition = MutableLiveData(1)
    var isCameFromTripStarted = false
    var isCameFromDelete = AtomicBoolean(false)
    val isFirstClick = AtomicBoolean(false)
    val callbackInit = AtomicBoolean(true)

    val addressPointData = MutableLiveData<ArrayList<GetAddressModel>?>()
    val arrivedData = MutableLiveData<Int?>()

    var addressData: ArrayList<GetAddressModel>? = null
    val isSelectFromMap = MutableLiveData(false)
    var origin = ExtraStopsRequest(placeId = null, place = null)
    var positionFromMap = ExtraStopsRequest(placeId = null, place = null)
    val destination = MutableLiveData<ArrayList<ExtraStopsRequest>>()
    var handleCurrentLoc = false
    val isMapGesture = AtomicBoolean(false)

    private val mutableAddressResult = MutableLiveData<List<LocationSearchResultModel>?>()
    val addressResult: LiveData<List<LocationSearchResultModel>?> = mutableAddressResult

    /**
     * Keyed by "true" or "false" for origin and destination history and by the raw text for
     * searches; the shown code only adds entries, so results stay cached for the life of the view
     * model.
     */
    private val addressResultCache = mutableMapOf<String, List<LocationSearchResultModel>>()

    var stopsDataWithArrived: ArrayList<ExtraStopInfo> = arrayListOf()
    /**
     * The trip id and price are held as strings and start at "0".
     */
    var tripId: String = "0"
    var totalPrice: String = "0"
    var remainingRouteChangeCount = 0
    var isDataChanged = MutableLiveData(false)
    val isChangedFirstTime = AtomicBoolean(false)

    private val mutableUpdateRoutesLiveData =  MutableLiveData<UpdateStopsModel?>()
    val updateRoutesResponse: LiveData<UpdateStopsModel?> = mutableUpdateRoutesLiveData
    val updateStopReq = MutableLiveData<UpdateStopReq?>()

    private val getAddressMutableData = MutableLiveData<List<GetAddressModel>?>()
    val getAddressLiveData: LiveData<List<GetAddressModel>?> = getAddressMutableData

    val localizedError = MutableLiveData<ErrorType?>()

    /**
     * Rebuilt from location on every read, so it follows any reassignment of location.
     */
    val latLng: LatLng
        get() = LatLng(location.latitude, location.longitude)

    /**
     * Wraps the current position as a stop with no placeId.
     */
    val latLngPair: ExtraStopsRequest
        get() = ExtraStopsRequest(null, latLng.asLatLonModel)

    /**
     * The cache key is the Boolean's text, so each history list is fetched once and later calls
     * are served from the cache.
     */
    fun getHistory(isOrigin: Boolean) = fetchAddresses(isOrigin.toString()) {
        if (isOrigin) repo.getOriginHistory() else repo.getDestinationHistory()
    }

    fun searchAddressWithText(request: AddressSearchRequest): Job {
        // apply returns the job itself, so previous still holds the cancelled job and the new
        // search can wait for it to finish.
        val previous = queryJob?.apply { cancel() }
        return fetchAddresses(request.text) {
            // Waits for the cancelled previous search and 1000 ms, so in a burst of typing only
            // the last text reaches the repo. Cancelling during the delay drops the request.
            previous?.cancelAndJoin()
            delay(1000)
            repo.getTextSearchResult(request)
        }.also { queryJob = it }
    }

    // Serves cached results per key; otherwise runs the call and caches a successful result
    private fun fetchAddresses(
        key: String,
        call: suspend () -> CommonDataWithResult<LocationSearchResultModel>
    ) = sendBackgroundRequest {
        // A cache hit posts at once and returns before call() runs, so it does not wait; a
        // pending search is cancelled by searchAddressWithText before this starts.
        addressResultCache[key]?.let { mutableAddressResult.postValue(it); return@sendBackgroundRequest }
        // Runs only on a cache miss; for a text search this includes the cancel-join and the
        // delay.
        val result = call()
        if (result.isSuccess) {
            // A success with null data or a null result posts nothing and caches nothing.
            result.data?.result?.also {
                addressResultCache[key] = it
                mutableAddressResult.postValue(it)
            }
        } else errMsg.postValue(result.message)
    }

    fun getAddress() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline this returns at once; finally still hides the progress, and no
                // result or error is posted.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getAddress()
                if (response.isSuccess) getAddressMutableData.postValue(response.data?.result)
                else errMsg.postValue(response.message)
            } catch (e: Exception) {
                // Only these timeout-like or HTTP failures reach errMsg; any other exception is
                // only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun updateRoutes(req: UpdateStopReq) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.updateRoutes(req)
                // On failure the message goes to localizedError rather than errMsg, unlike
                // getAddress.
                if (response.isSuccess) mutableUpdateRoutesLiveData.postValue(response.data)
                else localizedError.postValue(response.message)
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

    companion object

}

/*
 * Backs a screen for adding and editing saved places, and for searching addresses by text or from
 * history. Both searches go through fetchAddresses, which keeps each result list in a per-key
 * cache and posts it to addressResult. Text searches cancel the one before them and wait before
 * calling the repo. addAddress and updateAddress each launch a coroutine that shows progress and
 * checks the network. They then post success, an unknown-location flag or an error message to
 * separate LiveData, and hide progress in finally.
 */
package com.bridatix.passenger.ui.savedplace

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.mopedmodels.asLatLonModel
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.request.passengerrequest.AddAddressRequest
import com.bridatix.model.request.passengerrequest.AddressSearchRequest
import com.bridatix.model.request.passengerrequest.UpdateSavedPlaceRequest
import com.bridatix.model.response.common.CommonDataWithResult
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddAddressViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    /**
     * The latest text search job, replaced on each searchAddressWithText call so the next search
     * can cancel it.
     */
    private var queryJob: Job? = null


    /**
     * Read once at construction, and the !! throws if no location is stored at that time.
     */
    var location: Location = localData.location!!
    var origin: Pair<String?, LatLonModel?> = Pair(null, null)

    val toAddress = MutableLiveData<Boolean>()
    val isSelectFromMap = MutableLiveData<Boolean>()
    var destination: Pair<String?, LatLonModel?> = Pair(null, null)
    val isMapGesture = AtomicBoolean(false)
    var setAddressClickable: MutableLiveData<Boolean> = MutableLiveData(false)

    val addressResult: LiveData<List<LocationSearchResultModel>>
        get() = mutableAddressResult
    private val mutableAddressResult =
        MutableLiveData<List<LocationSearchResultModel>>()
    /**
     * Keys are search texts, or "true"/"false" for history. Text entries are kept for the whole
     * life of the view model.
     */
    private val addressResultCache = mutableMapOf<String, List<LocationSearchResultModel>>()
    /**
     * Rebuilt on each read, so it follows any later assignment to location.
     */
    val latLng get() = LatLng(location.getLatitude(), location.getLongitude())

    /**
     * Has no name, only the current coordinates.
     */
    val latLngPair: Pair<String?, LatLonModel?> get() = Pair(null, latLng.asLatLonModel)

    val addAddressResult: LiveData<StatusModel> get() = mutableAddAddressResult
    internal val mutableAddAddressResult = MutableLiveData<StatusModel>()

    val updateAddressResult: LiveData<Boolean> get() = mutableUpdateAddressResult
    internal val mutableUpdateAddressResult = MutableLiveData<Boolean>()

    val showUnknownErrorMessage = MutableLiveData<Boolean>()

    /**
     * On a cache hit the cached list is posted and call is never run, so its one-second wait is
     * skipped as well.
     */
    private fun fetchAddresses(
        key: String,
        call: suspend () -> CommonDataWithResult<LocationSearchResultModel>
    ) = sendBackgroundRequest {
        val cachedResult = addressResultCache[key]
        if (cachedResult != null) {
            mutableAddressResult.postValue(cachedResult)
            return@sendBackgroundRequest
        }
        val response = call()
        if (response.isSuccess) {
            // A null data or result posts nothing and caches nothing. An empty list is cached like
            // any other result.
            response.data?.result?.let {
                addressResultCache[key] = it
                mutableAddressResult.postValue(it)
            }
        } else {
            // Failed responses are not cached, so the same key asks the repo again next time.
            errMsg.postValue(response.message)
        }
    }

    fun addAddress(req: AddAddressRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline it returns without any message, though finally still hides
                // progress.
                MartiConnectivityManager.getInstance().isNetworkAvailable.takeIf { it } ?: return@launch
                val resp = repo.addAddress(req)
                if (resp.isSuccess) {
                    mutableAddAddressResult.postValue(resp.data)
                } else if (resp.message == ErrorType.UNKNOWN_LOCATION) {
                    showUnknownErrorMessage.postValue(true)
                } else {
                    errMsg.postValue(resp.message)
                }
            } catch (e: Exception) {
                // Timeouts, HTTP errors and exceptions whose message is exactly "timeout" become a
                // connection-timeout message. Any other exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The key is "true" or "false". With skipCache set, the stored list is dropped so the repo is
     * asked again; otherwise later calls return the cached list.
     */
    fun getHistory(skipCache: Boolean) = fetchAddresses(skipCache.toString().also { if (skipCache) addressResultCache.remove(it) }) {
        repo.getDestinationHistory()
    }


    fun searchAddressWithText(request: AddressSearchRequest): Job {
        // Cancelling at once stops an older search that is still waiting or loading, so it cannot
        // post after the new one.
        val previous = queryJob?.apply { cancel() }
        return fetchAddresses(request.text) {
            // Waits for the cancelled previous search and one second, so fast typing sends only the
            // last text. A text already in the cache skips this wait.
            previous?.cancelAndJoin()
            delay(1000L)
            repo.getTextSearchResult(request)
        }.also { queryJob = it }
    }

    fun updateAddress(
        addressData: GetAddressModel
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Returns silently when offline or when addressId or addressType is null. The
                // later !! uses depend on this check.
                MartiConnectivityManager
                    .getInstance()
                    .isNetworkAvailable
                    .takeIf { it && addressData.addressId != null && addressData.addressType != null } ?: return@launch
                // A place without placeId needs both coordinates. For example, placeId null, lat
                // 41.0 and lon null returns before any request is sent.
                if (addressData.placeId == null) {
                    (addressData.location?.lat != null && addressData.location?.lon != null).takeIf { it } ?: return@launch
                }


                // A missing title is sent as an empty string, and placeId and coordinates are
                // passed through as they are, null or not.
                val req = UpdateSavedPlaceRequest(
                    type = addressData.addressType!!,
                    title = addressData.title ?: "",
                    placeId = addressData.placeId,
                    latitude = addressData.location?.lat,
                    longitude = addressData.location?.lon,
                    addressId = addressData.addressId!!
                )
                val resp = repo.updateSavedPlaces(req)
                if (resp.isSuccess) {
                    mutableUpdateAddressResult.postValue(true)
                } else if (resp.message == ErrorType.UNKNOWN_LOCATION) {
                    showUnknownErrorMessage.postValue(true)
                } else {
                    errMsg.postValue(resp.message)
                }
            } catch (e: Exception) {
                // Same mapping as in addAddress: timeout-like and HTTP errors post a
                // connection-timeout message, and other exceptions are only logged.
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

package com.bridatix.marti.ui.activities.main

import com.bridatix.model.request.mopedrequest.GeoFenceBordersRequest

/**
 * Fetches geofence borders for the first vehicle type.
 *
 * If the borders are already cached in the local data fences, the cached list is posted directly.
 * Otherwise the repository is called; on success the borders are cached and posted to the fence
 * border response livedata, on failure the response message is posted as an error.
 */
internal suspend fun MainActivityViewModel.geoFenceBordersLoad(request: GeoFenceBordersRequest) {
    // Only the first vehicle type keys the cache; an empty list throws here.
    val nzIndex = request.vehicleTypes.first().toInt()
    val localFence = localData.fences[nzIndex]

    if (localFence != null)
        mutableFenceBorderResponse.postValue(localFence)
    else {
        val response = repo.getGeoFenceBorders(request)
        // Failures are not cached, so the next call retries the repository.
        if (response.isSuccess) {
            // A success with null data throws here.
            localData.fences[nzIndex] = response.data!!
            mutableFenceBorderResponse.postValue(response.data)
        } else
            errMsg.postValue(response.message)
    }
}

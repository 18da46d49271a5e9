/*
 * Drives the Play in-app review in two steps. prepareInAppReview asks the ReviewManager for a
 * ReviewInfo and publishes the result through reviewInfo, or null if the request fails. A caller
 * that sees a non-null value passes it to launchReviewFlow, which clears the stored info once the
 * flow finishes and then calls onComplete. saveLastSkipTime stores the current epoch-millisecond
 * time through DataStoreManager.
 */
package com.bridatix.review.presentation

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.local.datastore.DataStoreManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InAppReviewVM @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val reviewManager: ReviewManager
) : BaseViewModel() {

    private val _reviewInfo = MutableStateFlow<ReviewInfo?>(null)
    val reviewInfo: StateFlow<ReviewInfo?> = _reviewInfo.asStateFlow()

    fun prepareInAppReview() {
        // The listener runs on success and on failure; a failure writes null, so a stale
        // ReviewInfo is not left behind.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            _reviewInfo.value = if (task.isSuccessful) task.result else null
        }
    }

    private fun clearReviewInfo() {
        _reviewInfo.value = null
    }

    suspend fun saveLastSkipTime() {
        dataStoreManager.saveLastReviewSkipTime(System.currentTimeMillis())
    }

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo, onComplete: () -> Unit) {
        reviewManager.launchReviewFlow(activity, reviewInfo)
            .addOnCompleteListener {
                // Runs before onComplete, so the callback already sees reviewInfo as null.
                clearReviewInfo()
                onComplete()
            }
    }
}

/*
 * Runs as the periodic WorkManager job and refreshes widget data by delegating to
 * RefreshWidgetUseCase, retrying a limited number of times when the refresh throws.
 */
package com.bridatix.widget.presentation

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bridatix.widget.domain.usecase.RefreshWidgetUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WidgetUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val refreshWidgetUseCase: RefreshWidgetUseCase,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // Use domain UseCase to refresh widget data
            refreshWidgetUseCase.execute()
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so failures on attempts 0, 1 and 2 ask for a retry and
            // a failure on attempt 3 returns failure, which allows at most four runs.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }
}

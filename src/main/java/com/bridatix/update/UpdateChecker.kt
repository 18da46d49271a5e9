package com.bridatix.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** Google Play üzerindeki güncellemeleri kontrol eder. Hata durumunda sessizce false döner. */
class UpdateChecker @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) {
    data class Result(
        val isUpdateAvailable: Boolean,
        val availableVersionCode: Int? = null
    )

    /**
     * Any exception from the request but cancellation is reported as no update, so callers cannot
     * tell a failure from being up to date.
     */
    suspend fun check(): Result = try {
        val info = appUpdateManager.requestAppUpdateInfo()
        val available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        Result(
            isUpdateAvailable = available,
            availableVersionCode = if (available) info.availableVersionCode() else null
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result(isUpdateAvailable = false)
    }
}

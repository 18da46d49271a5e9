/*
 * Collects a driver-badge request flow and turns each successful result into a
 * DriverBadgesInfoModel published on vm._driverBadgesFlow. FetchDriverBadgesStart and
 * FetchDriverBadgesCatch run from onStart and catch. onCompletion then clears loading, whether the
 * flow ended normally or failed. A failed result or an exception during processing is sent to
 * onError when it is given, otherwise to the shared view model's error state. Badge icon URLs are
 * built from a base domain kept as JSON in preferences, so the stored value shapes every icon
 * link.
 */
package com.bridatix.dispatch

import android.content.Context
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.response.DriverBadgesDataModel
import com.bridatix.base.utils.StaticUrls
import com.bridatix.local.pokey.PoKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchDriverBadgesCollectJob(
    private val scope: CoroutineScope,
    private val thisCollectFlow: Flow<CommonData<out DriverBadgesDataModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (DriverBadgesDataModel?) -> Unit)?,
    private val vm: DispatchVM,
    private val driverUuid: String,
) {
    /**
     * Suspends until the upstream flow completes, because collect is terminal.
     */
    suspend operator fun invoke() {
        thisCollectFlow
            .onStart { FetchDriverBadgesStart<DriverBadgesDataModel>(onLoading, isBackgroundReq, baseViewModel)(this) }
            .catch { e -> FetchDriverBadgesCatch<DriverBadgesDataModel>(onLoading, baseViewModel, onError, isBackgroundReq)(this, e) }
            .onCompletion {
                // A supplied onLoading callback takes precedence; otherwise only foreground
                // requests touch the shared loading state.
                if (onLoading != null) onLoading(false)
                else if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = false
                }
            }
            .collect { result ->
                try {
                    // isSuccess is nullable, so comparing with true treats null as a failure.
                    if (result.isSuccess == true) {
                        val data = result.data
                        if (data != null) {
                            val urls = StaticUrls
                            val sharedPrefs = vm.sharedPrefManager.context
                                .getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                            val json = sharedPrefs.getString("martiBaseUrl", null)
                            // Blank values and the literal text "null" count as absent, and
                            // malformed JSON gives null instead of throwing, so the icon base is
                            // then built from a null domain.
                            val baseUrlModel = if (!json.isNullOrBlank() && json != "null") {
                                try { Gson().fromJson(json, BaseUrlModel::class.java) } catch (_: Exception) { null }
                            } else null
                            val iconBase = urls.getDriverBadgeIconBaseUrl(baseUrlModel?.domain)
                            // Entries without a type are dropped. For type 3 the name key is
                            // "driverBadge3", and the icon is iconBase followed by iconUrl, or ""
                            // when iconUrl is null. A null badge list becomes empty.
                            val badges = data.badges?.mapNotNull { response ->
                                val t = response.type ?: return@mapNotNull null
                                DriverBadgeModel(
                                    type = t,
                                    badgeName = PoKeys.get("driverBadge$t"),
                                    badgeIcon = if (response.iconUrl != null) iconBase + response.iconUrl else "",
                                    count = response.count,
                                    displayCount = response.displayCount,
                                )
                            } ?: emptyList()
                            // Only tiers 1 to 4 are kept
                            val loyaltyTier = data.loyaltyTier?.takeIf { it in 1..4 }
                            val info = DriverBadgesInfoModel(badges = badges, tier = loyaltyTier)
                            vm._driverBadgesFlow.value = info
                            // Records which driver the value just published belongs to.
                            vm.lastFetchedBadgesDriverUuid = driverUuid
                            // Info without content is still published but is not saved.
                            if (info.hasContent()) {
                                vm.sharedPrefManager.saveDriverBadgesInfo(driverUuid, info)
                            }
                        } else {
                            // A success with null data skips onError and writes a fixed message
                            // straight to the error state.
                            baseViewModel._errorState.value = "Bir hata oluştu"
                        }
                    } else {
                        // The typed callback receives the raw data first. The message then goes to
                        // onError or the error state and is logged with the endpoint.
                        onErrorDataTyped?.invoke(result.data)
                        if (onError != null) onError(result.message)
                        else baseViewModel._errorState.value = result.message
                        val ep = result.ep
                        baseViewModel.logBackendError(result.message, ep)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while handling one result stop here, so collection carries
                    // on to later emissions.
                    if (onError != null) onError(e.message)
                    else baseViewModel._errorState.value = e.message
                }
            }
    }
}

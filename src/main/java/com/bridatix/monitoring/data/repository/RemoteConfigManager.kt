/*
 * Fetches the latest Firebase Remote Config values and turns them into one RemoteConfigEntity. The
 * init block sets the fetch settings and the in-app defaults once per instance. The class is a
 * singleton, so in practice this runs once per injection graph. fetchRemoteConfig wraps the
 * callback-based private fetch in a cold flow that emits one Result each time it is collected. The
 * private method turns the Firebase Task listeners into a suspending call, then reads each key
 * through the enum entries' keys. Numeric settings are stored as strings and are parsed with a
 * fallback chosen for each key.
 */
package com.bridatix.monitoring.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.bridatix.monitoring.R
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.RemoteConfigType.*
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class RemoteConfigManager @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    /**
     * A minimum fetch interval of 0 means cached values are never fresh enough to skip the
     * backend, so every fetchAndActivate call goes to the network. The fetch timeout is the
     * library's default of 60 s, so a stalled fetch fails instead of waiting forever.
     */
    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(60)
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Values from this XML resource answer any key the backend does not return, so the getters
        // below still have a value for keys missing remotely.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * The flow is cold: each collector starts its own fetchAndActivate and gets exactly one
     * Result, after which the flow completes.
     */
    fun fetchRemoteConfig(): Flow<Result<RemoteConfigEntity>> = flow {
        // Failures of the fetch are reported as a failed result
        val result = try {
            Result.success(fetchRemoteConfigSuspend())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(result)
    }

    private suspend fun fetchRemoteConfigSuspend(): RemoteConfigEntity {
        // No cancellation handler is registered, so cancelling the coroutine only stops the wait.
        // The Firebase Task keeps running, and a cancelled continuation ignores its later resume.
        return suspendCancellableCoroutine { cont ->
            firebaseRemoteConfig.fetchAndActivate()
                .addOnSuccessListener {
                    // Values are read only after activation succeeds, so they reflect the newly
                    // activated set merged with the defaults. toIntOrNull turns text that is not
                    // an integer, such as "2.5" or "off", into null, and the elvis then falls back
                    // to 0; "3" simply becomes 3.
                    val idVerificationOption =
                        firebaseRemoteConfig.getString(ID_VERIFICATION_OPTION.key)
                            .toIntOrNull() ?: 0
                    // getBoolean yields false when the stored value cannot be read as a boolean.
                    val shouldOfferRematch =
                        firebaseRemoteConfig.getBoolean(SHOULD_OFFER_REMATCH.key)
                    // Unlike most numeric keys here, this one falls back to 1 rather than 0.
                    val pricingTestOption = firebaseRemoteConfig.getString(
                        TAG_PRICE_TEST_OPTION.key
                    ).toIntOrNull() ?: 1
                    val letsGoButtonTitleEn =
                        firebaseRemoteConfig.getString(LETS_GO_BUTTON_TITLE_EN.key)
                    val letsGoButtonTitleTr =
                        firebaseRemoteConfig.getString(LETS_GO_BUTTON_TITLE_TR.key)
                    val mmVehicleCardDiscountInside = firebaseRemoteConfig.getBoolean(
                        MM_VEHICLE_CARD_DISCOUNT_INSIDE.key
                    )

                    val closestVehicleSearchRange = firebaseRemoteConfig.getString(
                        VEHICLE_RANGE_INFO.key
                    ).toIntOrNull() ?: 0
                    // This key is read as a boolean and passed on as confirmPickupButtonText.
                    val isWhiteShadowButtonVisible = firebaseRemoteConfig.getBoolean(
                        CONFIRM_PICKUP_BUTTON_TEXT.key
                    )
                    val tripDuration = firebaseRemoteConfig.getString(
                        TRIP_DURATION.key
                    ).toIntOrNull() ?: 1

                    val closestVehicleAutoOpenEnabled = firebaseRemoteConfig.getBoolean(
                        CLOSEST_VEHICLE_AUTO_OPEN_ENABLED.key
                    )

                    val routeEtaSourceResolved = firebaseRemoteConfig.getBoolean(
                        ROUTE_ETA_SOURCE.key
                    )

                    val tagOnboardingEnabled = firebaseRemoteConfig.getBoolean(
                        TAG_ONBOARDING_ENABLED.key
                    )
                    val showDispatchRouteRebooking =
                        firebaseRemoteConfig.getBoolean(SHOW_DISPATCH_ROUTE_REBOOKING.key)

                    val routeEtaDispatch = firebaseRemoteConfig.getBoolean(ROUTE_ETA_DISPATCH.key)
                    val routeEtaTrip = firebaseRemoteConfig.getBoolean(ROUTE_ETA_TRIP.key)
                    val isLiveActivityEnabled = firebaseRemoteConfig.getBoolean(IS_LIVE_ACTIVITY_ENABLED.key)
                    val rebookingDropoffPin = firebaseRemoteConfig.getBoolean(REBOOKING_DROPOFF_PIN.key)
                    val progressBarVariant = firebaseRemoteConfig.getString(PROGRESS_BAR_VARIANT.key).toIntOrNull() ?: 0
                    val showLongDispatchBottomsheet = firebaseRemoteConfig.getBoolean(SHOW_LONG_DISPATCH_BOTTOMSHEET.key)
                    val scooterCardCtaVariant = firebaseRemoteConfig.getBoolean(SCOOTER_CARD_CTA_VARIANT.key)
                    val vehicleOptionsExtraPriceVariant =
                        firebaseRemoteConfig.getString(VEHICLE_OPTIONS_EXTRA_PRICE_VARIANT.key)
                            .toIntOrNull() ?: 0

                    // Fallbacks differ per key: 6 here, 10 for dispatchCancelDelaySeconds and 2
                    // for confirmPickupVariant. They apply only when the string is not an integer,
                    // not when it is out of range, so a negative or very large number passes
                    // through unchanged.
                    val mainPageCampaignVariant = firebaseRemoteConfig
                        .getString(MAIN_PAGE_CAMPAIGN_VARIANT.key)
                        .toIntOrNull() ?: 6
                    val campaignListFeaturedEnabled = firebaseRemoteConfig
                        .getBoolean(CAMPAIGN_LIST_FEATURED_ENABLED.key)
                    val homeBannerVisibilityLayoutEnabled = firebaseRemoteConfig
                        .getBoolean(HOME_BANNER_VISIBILITY_LAYOUT_ENABLED.key)
                    val dispatchCancelDelaySeconds = firebaseRemoteConfig
                        .getString(DISPATCH_CANCEL_DELAY_SECONDS.key)
                        .toIntOrNull() ?: 10

                    // This value is kept as the raw string with no parsing, unlike the numeric
                    // variant keys.
                    val bookingPreferences = firebaseRemoteConfig.getString(BOOKING_PREFERENCES.key)

                    val searchDriverProgressBar =
                        firebaseRemoteConfig.getString(SEARCH_DRIVER_PROGRESS_BAR.key)

                    val confirmPickupVariant =
                        firebaseRemoteConfig.getString(CONFIRM_PICKUP_VARIANT.key).toIntOrNull() ?: 2

                    val transferLandingPageLayout =
                        firebaseRemoteConfig.getString(TRANSFER_LANDING_PAGE_LAYOUT.key).toIntOrNull() ?: 0

                    // Every argument is passed by name, so renaming a RemoteConfigEntity
                    // constructor parameter fails to compile here instead of shifting values
                    // between fields.
                    val remoteConfigEntity = RemoteConfigEntity(
                        idVerificationOption = idVerificationOption,
                        shouldOfferRematch = shouldOfferRematch,
                        tagPriceTestOption = pricingTestOption,
                        letsGoButtonTitleEn = letsGoButtonTitleEn,
                        letsGoButtonTitleTr = letsGoButtonTitleTr,
                        mmVehicleCardDiscountInside = mmVehicleCardDiscountInside,
                        vehicleRangeInfo = closestVehicleSearchRange,
                        confirmPickupButtonText = isWhiteShadowButtonVisible,
                        tripDuration = tripDuration,
                        isClosestVehicleAutoOpenEnabled = closestVehicleAutoOpenEnabled,
                        routeEtaSource = routeEtaSourceResolved,
                        tagOnboardingEnabled = tagOnboardingEnabled,
                        showDispatchRouteRebooking = showDispatchRouteRebooking,
                        routeEtaDispatch = routeEtaDispatch,
                        routeEtaTrip = routeEtaTrip,
                        isLiveActivityEnabled = isLiveActivityEnabled,
                        rebookingDropoffPin = rebookingDropoffPin,
                        progressBarVariant = progressBarVariant,
                        showLongDispatchBottomsheet = showLongDispatchBottomsheet,
                        scooterCardCtaVariant = scooterCardCtaVariant,
                        vehicleOptionsExtraPriceVariant = vehicleOptionsExtraPriceVariant,
                        mainPageCampaignVariant = mainPageCampaignVariant,
                        campaignListFeaturedEnabled = campaignListFeaturedEnabled,
                        homeBannerVisibilityLayoutEnabled = homeBannerVisibilityLayoutEnabled,
                        dispatchCancelDelaySeconds = dispatchCancelDelaySeconds,
                        bookingPreferences = bookingPreferences,
                        driverSearchProgressBar = searchDriverProgressBar,
                        confirmPickupVariant = confirmPickupVariant,
                        transferLandingPageLayout = transferLandingPageLayout
                    )

                    // Task listeners added without an executor run on the main thread. Success
                    // resumes with the entity; failure resumes with the Task's exception, which
                    // fetchRemoteConfig turns into a failed Result.
                    cont.resume(remoteConfigEntity)
                }
                .addOnFailureListener { error ->
                    cont.resumeWithException(error)
                }
        }
    }
}

package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel

/**
 * The body is empty, so invoking it has no side effects.
 */
internal class ReadyForLandingPageViewedHandler {
    // The combined values are ignored; only the emission itself matters.
    suspend operator fun invoke(model: PassengerInfoModel?, isForceUpdate: Boolean, isUserInRide: Boolean) {
    }
}

/*
 * Suspends until the ride state flow holds a non-null value, then returns that first value.
 */
package com.bridatix.main.presentation

import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.first

internal suspend fun MainFR.awaitCustomerHasRide(): CustomerHasRideModel? =
    viewModel.customerHasRideStateFlow.first { it != null }

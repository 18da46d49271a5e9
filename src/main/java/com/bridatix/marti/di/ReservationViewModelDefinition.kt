/*
 * Builds a ReservationViewModel for Koin without resolving anything from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.activities.reservation.ReservationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReservationViewModelDefinition :
    (Scope, ParametersHolder) -> ReservationViewModel {
    /**
     * Parameters supplied at injection time have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReservationViewModel =
        ReservationViewModel()
}

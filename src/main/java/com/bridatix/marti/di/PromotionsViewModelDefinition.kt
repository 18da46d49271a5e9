/*
 * Creates a PromotionsViewModel for Koin, injecting a PassengerRepo taken from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.promotions.PromotionsViewModel
import com.bridatix.domain.repos.PassengerRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromotionsViewModelDefinition :
    (Scope, ParametersHolder) -> PromotionsViewModel {
    /**
     * Fails if the scope has no PassengerRepo definition; parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromotionsViewModel =
        PromotionsViewModel(scope.get<PassengerRepo>())
}

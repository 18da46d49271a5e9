/*
 * Koin definition lambda that creates a new FollowAndEarnViewModel on each call, ignoring the
 * scope and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.followandearn.FollowAndEarnViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FollowAndEarnViewModelDefinition: Function2<Scope, ParametersHolder, FollowAndEarnViewModel> = { _, _ ->
    FollowAndEarnViewModel()
}

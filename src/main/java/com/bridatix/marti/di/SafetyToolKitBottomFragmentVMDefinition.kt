/*
 * Koin definition lambda that creates a new SafetyToolKitBottomFragmentVM per call, ignoring both
 * the scope and any parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.safety.SafetyToolKitBottomFragmentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SafetyToolKitBottomFragmentVMDefinition: Function2<Scope, ParametersHolder, SafetyToolKitBottomFragmentVM> = { _, _ ->
    SafetyToolKitBottomFragmentVM()
}

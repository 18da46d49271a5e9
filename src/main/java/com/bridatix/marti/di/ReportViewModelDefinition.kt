/*
 * Koin creation function that builds a ReportViewModel with no dependencies.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.report.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a singleton object implementing the function type, it can be passed wherever such a function
 * is expected.
 */
internal object ReportViewModelDefinition : (Scope, ParametersHolder) -> ReportViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportViewModel =
        ReportViewModel()
}

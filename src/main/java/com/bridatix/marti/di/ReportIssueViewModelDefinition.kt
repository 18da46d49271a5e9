/*
 * Koin definition lambda that creates a new ReportIssueViewModel on each call, ignoring the scope
 * and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.contactus.ReportIssueViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ReportIssueViewModelDefinition: Function2<Scope, ParametersHolder, ReportIssueViewModel> = { _, _ ->
    ReportIssueViewModel()
}

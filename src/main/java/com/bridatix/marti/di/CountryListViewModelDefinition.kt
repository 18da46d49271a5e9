/*
 * Koin definition lambda that creates a new CountryListViewModel per call; the scope and
 * parameters go unused.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.countrylist.CountryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CountryListViewModelDefinition: Function2<Scope, ParametersHolder, CountryListViewModel> = { _, _ ->
    CountryListViewModel()
}

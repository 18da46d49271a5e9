/*
 * Loads each flag for the country sheet's adapter: it calls setFitCenter on the injected
 * GlideProvider and then loads the given string into the view, which the sheet passes as each
 * row's flagUrl.
 */
package com.bridatix.login.presentation

import androidx.appcompat.widget.AppCompatImageView
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.core.base.provider.GlideProvider
import javax.inject.Inject

class CountryListVM @Inject constructor(
    private val glideProvider: GlideProvider
): BaseViewModel() {

    fun loadCountryFlag(
        countryCode:String,
        imageView: AppCompatImageView,
    ) {
        glideProvider.setFitCenter()
        glideProvider.load(
            countryCode,
            imageView
        )
    }
}

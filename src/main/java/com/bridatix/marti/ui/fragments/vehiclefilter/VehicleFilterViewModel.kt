/*
 * Holds the dialog's selected vehicle type ids, starting as an empty mutable list that the dialog
 * edits in place.
 */
package com.bridatix.marti.ui.fragments.vehiclefilter

import androidx.lifecycle.MutableLiveData
import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class VehicleFilterViewModel() : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    val filterList = MutableLiveData<MutableList<Int>>(arrayListOf())
}

/*
 * Holds the selected vehicle type as LiveData, starting at 1.
 */
package com.bridatix.commonui.activity.contactus

import androidx.lifecycle.MutableLiveData

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class ReportIssueViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    var vehicleType = MutableLiveData<Int>(1)
}

/*
 * An empty view model that ties the vehicle request dialog to BaseViewModel over ScooterRepo.
 */
package com.bridatix.marti.ui.fragments.requestvehicle

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class RequestVehicleViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

}

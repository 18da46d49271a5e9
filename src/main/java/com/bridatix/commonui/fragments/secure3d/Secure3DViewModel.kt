/*
 * View model for the secure web dialog, typed on ScooterRepo with nothing added.
 */
package com.bridatix.commonui.fragments.secure3d

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class Secure3DViewModel : BaseViewModel<ScooterRepo>(
    ScooterRepo::class,
)

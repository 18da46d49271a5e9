/*
 * ViewModel for the agreements screen; it adds nothing to BaseViewModel beyond binding it to
 * ScooterRepo.
 */
package com.bridatix.commonui.activity.agreements

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class AgreementsViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)

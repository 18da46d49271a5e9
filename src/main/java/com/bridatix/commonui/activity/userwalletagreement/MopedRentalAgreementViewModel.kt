/*
 * A view model that adds no members and takes ScooterRepo as its base type argument.
 */
package com.bridatix.commonui.activity.userwalletagreement

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class MopedRentalAgreementViewModel :
    BaseViewModel<ScooterRepo>(ScooterRepo::class)

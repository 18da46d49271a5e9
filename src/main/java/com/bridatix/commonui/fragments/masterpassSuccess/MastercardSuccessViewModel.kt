package com.bridatix.commonui.fragments.masterpassSuccess

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class MastercardSuccessViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)

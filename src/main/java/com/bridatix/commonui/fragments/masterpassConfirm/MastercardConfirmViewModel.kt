/*
 * A view model bound to ScooterRepo that adds no members of its own.
 */
package com.bridatix.commonui.fragments.masterpassConfirm

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class MastercardConfirmViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)

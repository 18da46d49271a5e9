/*
 * View model for the safety panel, bound to ScooterRepo; adds nothing.
 */
package com.bridatix.commonui.fragments.safety

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class SafetyToolKitBottomFragmentVM : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
}

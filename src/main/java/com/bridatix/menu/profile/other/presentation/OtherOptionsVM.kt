/*
 * Adds nothing to BaseViewModel; OtherOptionsFR uses it only as its view-model type.
 */
package com.bridatix.menu.profile.other.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import javax.inject.Inject

class OtherOptionsVM @Inject constructor() : BaseViewModel() {

}

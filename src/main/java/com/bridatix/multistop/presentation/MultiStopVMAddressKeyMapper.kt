/*
 * Acts as a function that turns an address model into its validity key.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

object MultiStopVMAddressKeyMapper : (MyAddressesModel) -> CharSequence {
    override fun invoke(model: MyAddressesModel) = model.validityKey()
}

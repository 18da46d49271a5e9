/*
 * Wraps the fragment's maskAddressRow as a (View) -> Unit callback, passing each view through
 * unchanged.
 */
package com.bridatix.selectaddress.presentation

import android.view.View

class MaskAddressRowFromHistoryAdapter(
    private val fr: SelectAddressFR
) : (View) -> Unit {

    override fun invoke(view: View) {
        fr.maskAddressRow(view)
    }
}

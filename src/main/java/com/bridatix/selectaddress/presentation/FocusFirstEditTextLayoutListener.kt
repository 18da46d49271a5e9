/*
 * A one-shot layout listener for the fragment's address list. After the next layout it marks the
 * row at the target position as selected, then focuses that row's text field, opens the keyboard
 * and puts the cursor after the existing text. If that row has no holder of the expected type at
 * that moment, nothing happens.
 */
package com.bridatix.selectaddress.presentation

import android.view.View
import android.widget.EditText
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.login.R
import com.bridatix.selectaddress.AddressAdapter

class FocusFirstEditTextLayoutListener(
    private val fr: SelectAddressFR,
    private val targetPosition: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so later layout passes can't pull focus back to this
        // row.
        fr.binding.rvAddress.removeOnLayoutChangeListener(this)

        val viewHolder = fr.binding.rvAddress.findViewHolderForAdapterPosition(targetPosition)
        if (viewHolder is AddressAdapter.MyItemViewHolder) {
            fr.addressAdapter?.updateSelectedPosition(targetPosition)
            // Posting waits until the current layout pass has finished before the field takes
            // focus.
            fr.binding.rvAddress.post {
                viewHolder.itemView.findViewById<EditText>(R.id.text)?.apply {
                    requestFocus()
                    KeyboardUtil.showKeyboard(this, fr.requireContext())
                    setSelection(text.length)
                }
            }
        }
    }
}

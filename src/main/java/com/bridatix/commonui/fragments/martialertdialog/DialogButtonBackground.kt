/*
 * Maps each dialog button style to the drawable resource applied as its background.
 */
package com.bridatix.commonui.fragments.martialertdialog

import com.bridatix.commonui.R

enum class DialogButtonBackground(val value: Int) {
    GREEN(R.drawable.green_button),
    BLACK(R.drawable.black_button_bottom)
}

// Stand-in for the duranun view library (not served by any registry): told which link of a MultiLinkTextView was clicked.
package com.duranun.multilinktextview

import android.view.View

/** Told which link was clicked: [position] counts the text's links from 0. */
interface OnLinkClickListener {
    fun onLinkClick(view: View, position: Int)
}

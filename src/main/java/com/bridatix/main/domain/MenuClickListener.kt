/*
 * Single-method callback interface whose onMenuClicked takes no arguments and returns nothing.
 */
package com.bridatix.main.domain

interface MenuClickListener {
    fun onMenuClicked()
}

/*
 * Holds the immutable visibility and interaction flags for the map screen's buttons; only the menu
 * and back flags must be given.
 */
package com.bridatix.map.domain.entitiy

data class ButtonVisibilityState(
    val showMenu: Boolean,
    val showBack: Boolean,
    val keyboardStyle: Int? = 32,
    val clickable: Boolean = false,
    val isMyLocationEnabled: Boolean = true,
    val showLocateVisible: Boolean = false,
)

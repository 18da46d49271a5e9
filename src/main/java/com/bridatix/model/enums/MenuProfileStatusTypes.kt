/*
 * Maps a profile's verification state to the label text, background color and text color resources
 * a menu uses, plus whether that label is shown.
 */
package com.bridatix.model.enums

import com.bridatix.model.R

enum class MenuProfileStatusTypes(
    val profileStatusText: Int?,
    val profileStatusBG: Int?,
    val profileStatusTextColor: Int?,
    val isProfileStatusTextVisible: Boolean
) {
    UNVERIFIED(
        profileStatusText = R.string.profile_unverified,
        profileStatusBG = R.color.menu_red_bg,
        profileStatusTextColor = R.color.menu_red_txt,
        isProfileStatusTextVisible = true
    ),
    WAITING(
        profileStatusText = R.string.profile_waiting,
        profileStatusBG = R.color.orange_bg,
        profileStatusTextColor = R.color.orange_text,
        isProfileStatusTextVisible = true
    ),
    /**
     * A verified profile shows no label, so every resource is null and visibility is false;
     * callers must handle the nulls.
     */
    VERIFIED(
        profileStatusText = null,
        profileStatusBG = null,
        profileStatusTextColor = null,
        isProfileStatusTextVisible = false
    )
}

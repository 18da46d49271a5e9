/*
 * Parcelable navigation arguments for the add-card flow. Every field has a default, so it can be
 * built with no arguments.
 */
package com.bridatix.payment.addcard.domain.entity

import android.os.Parcelable

import com.bridatix.base.utils.Defaults

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCardArgsModel(
    val isMenuNavigate: Boolean = false,
    val shouldGoToCardScreen: Boolean = false,
    val isCameFrom: String = Defaults.emptyString(),
) : Parcelable

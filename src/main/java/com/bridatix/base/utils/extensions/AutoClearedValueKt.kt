/*
 * Creates the delegate, used as var x by autoCleared<T>() inside a fragment.
 */
package com.bridatix.base.utils.extensions

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

/*
 * Factory that gives each property its own extras-reading delegate, for use as `val x: T by
 * argument()`.
 */
@file:JvmName("ActivityArgumentDelegateKt")

package com.bridatix.common.utils

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

fun <T : Any> argument(): ReadOnlyProperty<Activity, T> = ActivityArgumentDelegate()

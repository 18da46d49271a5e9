/*
 * Attaches the same no-argument click handler to every view in the list; an empty list does
 * nothing.
 */
package com.bridatix.base.utils.extensions

import android.view.View

fun List<View>.setOnClickListener(onClick: () -> Unit) {
    forEach { it.setOnClickListener { onClick() } }
}

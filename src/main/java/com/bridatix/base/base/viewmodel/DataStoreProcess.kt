/*
 * Runs a block in the caller's scope and logs any Exception's message under an Error tag instead
 * of rethrowing it.
 */
package com.bridatix.base.base.viewmodel

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun CoroutineScope.dataStoreProcess(block: suspend CoroutineScope.() -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.Forest.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}

/*
 * Runs the block directly in the receiver scope, without switching dispatcher.
 */
package com.bridatix.base.base.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    block.invoke(this)
}

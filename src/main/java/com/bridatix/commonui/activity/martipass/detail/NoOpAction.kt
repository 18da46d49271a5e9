/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.bridatix.commonui.activity.martipass.detail

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Int callback that discards its argument and does nothing.
 */
package com.bridatix.commonui.activity.martipass.detail

object IgnoreIntAction : (Int) -> Unit {
    override fun invoke(ignored: Int) = Unit
}

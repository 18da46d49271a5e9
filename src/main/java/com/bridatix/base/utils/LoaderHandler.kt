/*
 * Declares one callback that shows or hides a global loader.
 */
package com.bridatix.base.utils

interface LoaderHandler {
    fun showGlobalLoader(show: Boolean)
}

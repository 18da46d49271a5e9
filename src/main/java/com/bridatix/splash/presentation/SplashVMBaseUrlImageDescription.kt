/*
 * Forwards url and extension to getImageDescription and returns its result.
 */
package com.bridatix.splash.presentation

import com.bridatix.network.utils.getImageDescription

suspend fun imageDescription(url: String, extension: String) =
    getImageDescription(url, extension)

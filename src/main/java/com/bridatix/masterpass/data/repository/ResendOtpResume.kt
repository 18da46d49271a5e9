/*
 * Wraps a continuation as a function, so calling it with a result resumes that continuation.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResendOtpResume(
    continuation: Continuation<MasterpassResult>,
) : (MasterpassResult) -> Unit by continuation::resume

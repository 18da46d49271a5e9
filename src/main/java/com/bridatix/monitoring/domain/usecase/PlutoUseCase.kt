/*
 * Initializes Pluto through its repository with the given Application and returns whatever that
 * initialize call returns.
 */
package com.bridatix.monitoring.domain.usecase

import android.app.Application

import com.bridatix.monitoring.domain.repository.PlutoRepository

import javax.inject.Inject

class PlutoUseCase @Inject constructor(
    private val plutoRepository: PlutoRepository
) {
    operator fun invoke(application: Application) = plutoRepository.initialize(application)
}

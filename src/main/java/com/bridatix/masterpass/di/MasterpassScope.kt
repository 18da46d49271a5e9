/*
 * A Dagger qualifier kept in compiled classes but hidden from reflection.
 */
package com.bridatix.masterpass.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MasterpassScope

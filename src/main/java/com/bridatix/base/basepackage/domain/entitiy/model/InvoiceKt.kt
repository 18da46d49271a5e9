/*
 * True only when a non-null Invoice has a non-blank ref id and getPdfReady true.
 */
@file:JvmName("InvoiceKt")

package com.bridatix.base.basepackage.domain.entitiy.model

fun Invoice?.isPdfReady(): Boolean = this?.getRefId().isNullOrBlank().not() && this?.getPdfReady() == true

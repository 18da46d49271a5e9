/*
 * Carries a card result: optional HTML content, 3D-process flag, status and card id, plus a
 * required transaction id.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * cardId alone is a var, so it is the only field that can change after construction.
 */
data class DefaultCardModel(val htmlContent: String?,
                            val is3dProcess: Boolean?,
                            val status: String?,
                            var cardId: Int?,
                            val transactionId: String)

/*
 * Pairs a photo string with card payment details, unchanged, in one Pair.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel

suspend fun combinePhotoAndPayment(photo: String, paymentInfo: CardListModel) = photo to paymentInfo

package com.bridatix.masterpass.data.repository

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel

internal suspend fun MasterpassRepositoryImpl.enableRecurringPayments(
    cards: List<CardListModel>
) {
    // Cards are handled one at a time, default card first; each result is discarded, so later
    // cards still run.
    cards
        .filter {
            // Kayıtlı Otomatik Ödeme İşlemi Firmada Var Mı?
            it.isInInstruction == false
        }
        .sortedByDescending {
            // Önce Varsayılan Kart...
            it.isDefault == true
        }.forEach { card ->
            // Otomatik Ödeme İşlemi
            enableRecurringPayment(card)
        }
}

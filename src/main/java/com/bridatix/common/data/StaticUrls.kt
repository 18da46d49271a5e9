/*
 * Builds document URLs by appending a fixed page path to a base read from PoKeys.MARTI_BASE_URL.
 * Most properties are custom getters that re-read the base on every access. The four moped
 * contract properties are stored values, computed once when the object is first initialised.
 */
package com.bridatix.common.data

import com.bridatix.model.enums.PoKeys

object StaticUrls {

    /**
     * This has no backing field, so each read concatenates afresh: if the base changes from A to
     * B, the next read starts with B.
     */
    val TERMS_URL_EN get() = "$domain/Terms_en_v4.html"
    val TERMS_URL_TR get() = "$domain/Terms_tr_v4.html"
    val KVKK_EN_URL get() = "$domain/KVKK_en_v3.html"
    val KVKK_TR_URL get() = "$domain/KVKK_tr_v3.html"
    val COMMERCIAL_URL_EN get() = "$domain/commercial_electronic_messages_privacy_policy.html"
    val COMMERCIAL_URL_TR get() = "$domain/ticari_elektronik_ileti_aydinlatma_metni.html"
    val WALLET_AGREEMENT_TR_URL get() = "$domain/wallet-aggreement-tr.html"
    val WALLET_AGREEMENT_EN_URL get() = "$domain/wallet-aggreement-en.html"
    val MARTIPASS_AGREEMENT_TR get() = "$domain/marti_pass_terms_tr.html"
    val MARTIPASS_AGREEMENT_EN get() = "$domain/marti_pass_terms_en.html"
    val MARTIPASS_INFO_DOCUMENT_TR get() = "$domain/martipass_bilglendirme_tr.html"
    val MARTIPASS_INFO_DOCUMENT_EN get() = "$domain/martipass_bilglendirme_en.html"
    val HELP_URL_TR get() = "$domain/Help_tr_v2.html"
    val HELP_URL_EN get() = "$domain/Help_en_v2.html"
    val SAFETY_URL get() = "$domain/guvenlik_for_app_v1.html"
    val HOW_TO_TRIP_CONTENT_URL_TR get() = "$domain/tag_trip_rules.html"
    val HOW_TO_TRIP_CONTENT_URL_EN get() = "$domain/tag_trip_rules_eng.html"
    val MOPED_AGREEMENT_TR_URL get() = "$domain/Moped_Terms_tr_v2.html"
    val MOPED_AGREEMENT_EN_URL get() = "$domain/Moped_Terms_en_v2.html"
    val MASTERPASS_AGREEMENT_TR_URL get() = "$domain/masterpass_terms_tr.html"
    val MASTERPASS_AGREEMENT_EN_URL get() = "$domain/masterpass_terms_eng.html"
    val MARTI_SEND_BALANCE_AGREEMENT_TR get() = "$domain/friend_wallet_transfer_terms_TR.html"
    val MARTI_SEND_BALANCE_AGREEMENT_EN get() = "$domain/friend_wallet_transfer_terms_ENG.html"
    val PRE_NOTIFICATION_CONDITIONS_TR get() = "$domain/on_bilgilendirme_formu_tr.html"
    val PRE_NOTIFICATION_CONDITIONS_EN get() = "$domain/on_bilgilendirme_formu_en.html"
    val DISTANCE_SALES_CONTRACT_TR get() = "$domain/mesafeli_satis_tr.html"
    val DISTANCE_SALES_CONTRACT_EN get() = "$domain/mesafeli_satis_en.html"

    /**
     * This is stored at object initialisation: if the base is A then and B later, it still starts
     * with A, unlike the getter properties above.
     */
    val MOPED_DISTANCE_SALES_CONTRACT_TR = "$domain/martimoped_mesafeli_satis_sozlesmesi_tr.html"

    val MOPED_DISTANCE_SALES_CONTRACT_EN = "$domain/martimoped_mesafeli_satis_sozlesmesi_en.html"

    val MOPED_PRE_NOTIFICATION_CONDITIONS_TR = "$domain/martimoped_on_bilgilendirme_formu_tr.html"

    val MOPED_PRE_NOTIFICATION_CONDITIONS_EN = "$domain/martimoped_on_bilgilendirme_formu_en.html"

    /**
     * This is a getter with no backing field, so the initialisers above, which run before this
     * declaration, still read the current value rather than null.
     */
    private val domain get() = PoKeys.MARTI_BASE_URL.value
}

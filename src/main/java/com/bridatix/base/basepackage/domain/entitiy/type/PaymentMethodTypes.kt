/*
 * Payment methods keyed by integer type codes.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class PaymentMethodTypes(val type: Int) {
    CASH(1),
    CREDIT_CARD(2);

    /**
     * Lowercased name, so CREDIT_CARD yields credit_card.
     */
    val eventString: String
        get() = name.lowercase()

    companion object {
        // Unknown codes return null rather than a default entry.
        fun fromType(type: Int): PaymentMethodTypes? {
            return PaymentMethodTypes.entries.find { it.type == type }
        }
    }
}

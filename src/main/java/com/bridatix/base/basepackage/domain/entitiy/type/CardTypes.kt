/*
 * Card kinds whose toString gives lowercase keys, so string conversion differs from the enum name.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class CardTypes {
    IBB {
        override fun toString(): String = "ibb"
    },
    WALLET {
        override fun toString(): String = "wallet"
    },
    MASTER {
        override fun toString(): String = "master"
    },
    VISA {
        override fun toString(): String = "visa"
    },
    AMEX {
        // AMEX converts to american_express, not amex.
        override fun toString(): String = "american_express"
    }
}

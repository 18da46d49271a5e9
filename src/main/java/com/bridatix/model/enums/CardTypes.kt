/*
 * Payment card kinds whose toString returns a lowercase text key instead of the constant name, so
 * VISA prints as "visa".
 */
package com.bridatix.model.enums

enum class CardTypes{
    IBB{
        override fun toString(): String {
            return ("ibb")
        }
    },
    WALLET{
        override fun toString(): String {
            return ("wallet")
        }
    },
    MASTER{
        override fun toString(): String {
            return ("master")
        }
    },
    VISA{
        override fun toString(): String {
            return ("visa")
        }
    },
    /**
     * Unlike the others, this key is not just the lowercase name.
     */
    AMEX{
        override fun toString(): String {
            return ("american_express")
        }
    }
}

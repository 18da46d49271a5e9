/*
 * Chooses whether HistoryAdapter draws rows as history entries or search results.
 */
package com.bridatix.selectaddress

enum class HistoryAddressType {
    HISTORY, SEARCH
}

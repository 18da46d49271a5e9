/*
 * Builds string lists from the loaded PoKeys map by choosing the keys that start with a prefix.
 */
package com.bridatix.local.pokey

object PoKeyUtils {

    fun getCancelReasonList(
        strKey: String,
        poKeyProperties: PoKeyProperties,
    ): MutableList<String> {
        // Matching keys, minus poKeyProperties.name, are shuffled, and that name is then appended,
        // so it always ends the list even if it lacks the prefix; e.g. a1, a2 and chosen aX give
        // [a2, a1, aX] or [a1, a2, aX]. The list holds keys, not values.
        val poKeys = PoKeys.keys.filterKeys { key ->
            key.startsWith(strKey)
        }.toMutableMap().apply { remove(poKeyProperties.name) }.map { it.key }.shuffled()
            .toMutableList()

        poKeys.add(poKeyProperties.name)

        return poKeys
    }

    fun getProgressBarMessages(statePrefix: String): List<String> {
        return PoKeys
            .keys
            .filterKeys { it.startsWith(statePrefix) }  // 1. filtr
            .toSortedMap()                             // 2. sırala
            .values                                     // 3. dəyərləri götür
            .filter { it.isNotBlank() }                 // 4. boşları çıxart
            .toList()                                   // 5. List yarat
    }

    fun getCourierCheckList(property: PoKeyProperties): List<String> {
        // Splitting an empty value yields a one-element list holding an empty string.
        return PoKeys.get(property).split("|")
    }

    fun getDynamicPoList(prefix: String): List<String> {
        return PoKeys
            .keys                                           // 1. keys map qaytarır
            .filterKeys { it.startsWith(prefix) }           // 2. Yalnız verilmiş prefix-lə başlayanları seç
            .entries                                         // 3. map-in entry-lərini götür
            .sortedBy { it.key }                             // 4. key-ə görə artan qaydada sırala
            .map { it.value }                                // 5. yalnız value-ları götür
            .filter { it.isNotBlank() }                      // 6. boş olmayanları saxla
    }
}

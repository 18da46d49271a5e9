/*
 * Forwards every lookup to a PoKeysManager set through initialize. Because manager is lateinit,
 * any call before initialize throws UninitializedPropertyAccessException, and calling initialize
 * again replaces the manager for all later calls.
 */
package com.bridatix.local.pokey

object PoKeys {
    private lateinit var manager: PoKeysManager
    
    fun initialize(manager: PoKeysManager) {
        this.manager = manager
    }

    operator fun get(key: String): String {
        return manager.get(key)
    }

    operator fun get(key: PoKeyProperties): String {
        return manager.getWithPoProperties(key)
    }
    
    fun getValue(key: String): String {
        return manager.getValue(key)
    }

    fun withArgs(key: String, vararg args: Any?): String {
        return manager.withArgs(key, *args)
    }

    fun getIntValue(key: String): Int? {
        return manager.getIntValue(key)
    }

    fun getBoolValue(key: String): Boolean {
        return manager.getBoolValue(key)
    }
    
    val keys: Map<String, String>
        get() = manager.keys
    
    fun getLanguage(): String {
        return manager.getLanguage()
    }

    /**
     * Suspends until the manager has applied the data.
     */
    suspend fun updateFromApi(data: Map<String, String>) {
         manager.updateFromApi(data)
    }
}

package com.bridatix.util.bottomsheet

/**
 * NavHost destination başına bottom sheet config üretir.
 * [ConfigContext] ile remote config bilgisine erişir.
 */
fun interface BottomSheetConfigProvider {
    /**
     * Can be written as a lambda. remoteConfig in the context may be null.
     */
    fun provide(context: ConfigContext): BottomSheetConfig
}

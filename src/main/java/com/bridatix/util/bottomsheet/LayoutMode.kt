package com.bridatix.util.bottomsheet

/**
 * ANCHORED is what a BottomSheetConfig gets when no layoutMode is passed.
 */
enum class LayoutMode {
    /**
     * Anchored sheet davranışı.
     */
    ANCHORED,

    /**
     * Dinamik peek + Wrap.
     */
    DYNAMIC_PEEK_WRAP,

    /**
     * İçeriğe padding uygulanır.
     */
    CONTENT_PADDED,

    /**
     * Araç listesi için layout.
     */
    VEHICLE_LIST,
}

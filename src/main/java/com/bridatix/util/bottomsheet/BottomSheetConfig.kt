package com.bridatix.util.bottomsheet

data class BottomSheetConfig(
    val anchors: List<BottomSheetAnchor>,
    val defaultAnchor: BottomSheetAnchor,
    val isUserDraggable: Boolean,
    val layoutMode: LayoutMode = LayoutMode.ANCHORED,
    /** Araç sayısı bu değere eşit ya da küçükse sheet otomatik half açılsın. */
    val autoExpandOnHalfWhenVehicleCountAtMost: Int? = null,
    /** Content card köşe yarıçapı düzleştirilsin. */
    val flattenCornerRadius: Boolean = false,
) {
    init {
        require(anchors.isNotEmpty()) { "anchors must not be empty" }
        // Membership uses equals, so any equal Ratio value matches, and Wrap and Full match
        // themselves. An invalid config throws during construction.
        require(defaultAnchor in anchors) {
            "defaultAnchor ($defaultAnchor) must be in anchors ($anchors)"
        }
    }
}

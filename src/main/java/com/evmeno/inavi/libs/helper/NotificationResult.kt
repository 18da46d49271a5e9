/*
 * Bundles a feature, its closest point, distance, description and object id.
 */
package com.evmeno.inavi.libs.helper

data class NotificationResult @JvmOverloads constructor(
    var feature: Feature,
    var closestPoint: Point,
    var distance: Double =0.0,
    var desc: String,
    var objectId: String) {}

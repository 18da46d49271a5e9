/*
 * Three coordinates plus coordinate type and filter text, defaulting to WGS84 and "{}".
 */
package com.evmeno.inavi.libs.helper

data class Point @JvmOverloads constructor(var x: Double = 0.0, var y: Double = 0.0, var f: Double = 0.0, var coordType: CoordType =CoordType.WGS84, var filter: String = "{}") {

}

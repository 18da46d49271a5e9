/*
 * Holds no members; the class declares no native entry points.
 */
package com.evmeno.yolbil.routing;

public class PackageManagerRoutingServiceModuleJNI {
}

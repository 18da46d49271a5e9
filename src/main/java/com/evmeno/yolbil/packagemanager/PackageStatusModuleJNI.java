/*
 * Declares an empty public class in packagemanager with no members.
 */
package com.evmeno.yolbil.packagemanager;

public class PackageStatusModuleJNI {
}

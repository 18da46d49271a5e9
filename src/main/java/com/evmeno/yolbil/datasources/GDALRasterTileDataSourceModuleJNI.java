/*
 * Declares no members, so it binds no native functions.
 */
package com.evmeno.yolbil.datasources;

public class GDALRasterTileDataSourceModuleJNI {
}

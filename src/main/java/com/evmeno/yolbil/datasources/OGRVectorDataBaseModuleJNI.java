/*
 * Empty class with no native declarations, callbacks or initialization block.
 */
package com.evmeno.yolbil.datasources;

public class OGRVectorDataBaseModuleJNI {
}

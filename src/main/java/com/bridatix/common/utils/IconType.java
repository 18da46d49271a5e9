/*
 * Enum with no constants declared.
 */
package com.bridatix.common.utils;

public enum IconType {
}

/*
 * An empty final class with no fields, methods or state.
 */
package com.bridatix.marti;

public final class MartiApp_ComponentTreeDeps {
}

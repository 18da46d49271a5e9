/*
 * Declares an empty class with no constructor parameters, members or body.
 */
package com.bridatix.monitoring.util

class DataSourcePluginGroup

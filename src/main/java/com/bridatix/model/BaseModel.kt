/*
 * Empty abstract base type that model classes can extend.
 */
package com.bridatix.model

abstract class BaseModel

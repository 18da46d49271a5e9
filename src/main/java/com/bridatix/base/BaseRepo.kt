/*
 * Empty abstract base that bounds the repository type BaseViewModel resolves.
 */
package com.bridatix.base

abstract class BaseRepo()

/*
 * Pairs a name with a command string; both are mutable and non-null.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class IBBCardCommands(
    var name: String = "iso cmd",
    var cmd:String = ""
)

package com.bridatix.base.basepackage.data.source.remote.api

//region BaseModel
abstract class BaseModel
//endregion

package com.bridatix.base.basepackage.data.source.remote.api

//region BaseModel
abstract class BaseModel : com.bridatix.model.BaseModel()
//endregion

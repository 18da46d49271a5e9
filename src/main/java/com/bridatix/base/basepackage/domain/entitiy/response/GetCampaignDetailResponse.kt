package com.bridatix.base.basepackage.domain.entitiy.response

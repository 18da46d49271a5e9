package com.bridatix.domain.api

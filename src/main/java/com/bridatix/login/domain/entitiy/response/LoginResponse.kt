/*
 * Binds CommonData to LoginModel, and the class body adds nothing.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.LoginModel

class LoginResponse : CommonData<LoginModel>()

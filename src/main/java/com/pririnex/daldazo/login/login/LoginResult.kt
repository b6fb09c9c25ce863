package com.pririnex.daldazo.login.login

import com.pririnex.daldazo.models.location.SSOLogin

// What the login form signs in with: the typed mobile number or e-mail, an SSO provider of the location,
// or a social account (Google, Apple).
sealed class LoginResult

class ManualLoginResult : LoginResult()

class SsoLoginResult(val ssoLogin: SSOLogin) : LoginResult()

class SocialLoginResult(val socialLogin: SSOLogin) : LoginResult()

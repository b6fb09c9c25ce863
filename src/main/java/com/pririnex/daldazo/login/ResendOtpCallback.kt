package com.pririnex.daldazo.login

// The code screen's name for the callback run after an OTP is sent again.
typealias ResendOtpCallback = OtpResendCallback

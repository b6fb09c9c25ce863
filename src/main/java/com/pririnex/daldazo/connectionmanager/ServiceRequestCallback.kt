package com.pririnex.daldazo.connectionmanager

// The service response parser under the name some callers use
typealias ServiceRequestCallback = ServiceResponseHandler

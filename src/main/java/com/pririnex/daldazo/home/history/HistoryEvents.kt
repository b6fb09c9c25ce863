/*
 * Two stateless singletons, each usable as a plain event marker.
 */
package com.pririnex.daldazo.home.history

object LoadingEvent

object NavigationEvent
